/*
 * Declares an empty internal class that carries the ClassMarker annotation.
 */
package unnamed

@ClassMarker
internal class ConstantsHolder4
