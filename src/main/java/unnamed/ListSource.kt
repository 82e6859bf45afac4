/*
 * Wraps a list of items as a TypedMarker of the same element type.
 */
package unnamed

class ListSource<T>(val items: List<T>) : TypedMarker<T>
