/*
 * Declares an empty class carrying only the ClassMarker annotation.
 */
package unnamed

@ClassMarker
class UnusedMarker3
