/*
 * A generic interface without members, holding only an empty nested Tag class.
 */
package unnamed

interface TypedMarker<T> {

    class Tag
}
