/*
 * An internal class with no members, carrying the ClassMarker annotation.
 */
package unnamed

@ClassMarker
internal class MarkerClass3
