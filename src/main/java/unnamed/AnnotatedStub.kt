/*
 * Declares an empty open internal class marked with ClassMarker.
 */
package unnamed

@ClassMarker
internal open class AnnotatedStub
