/*
 * Declares an internal class with no members, annotated with ClassMarker.
 */
package unnamed

@ClassMarker
internal class EmptyMarker13
