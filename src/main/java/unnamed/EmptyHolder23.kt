/*
 * An internal class with no members, tagged with the ClassMarker annotation.
 */
package unnamed

@ClassMarker
internal class EmptyHolder23
