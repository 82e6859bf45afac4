/*
 * An empty class whose only content is the ExperimentalMarker5 annotation.
 */
package unnamed

@ExperimentalMarker5
class MarkerClass5
