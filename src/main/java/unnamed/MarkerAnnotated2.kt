/*
 * Empty class whose only content is the ClassMarker annotation.
 */
package unnamed

@ClassMarker
class MarkerAnnotated2
