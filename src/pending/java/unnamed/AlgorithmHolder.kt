/*
 * Interface that extends AlgorithmBase with no added members and is tagged with AlgorithmMarker.
 */
package unnamed

@AlgorithmMarker
interface AlgorithmHolder : AlgorithmBase
