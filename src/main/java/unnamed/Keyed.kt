/*
 * Declares a generic interface whose only member is an empty companion object.
 */
package unnamed

interface Keyed<T> {
    companion object
}
