/*
 * Interface with no members, carrying only the BinaryTypeMarker annotation.
 */
package unnamed

@BinaryTypeMarker
interface Marker5
