/*
 * Declares an otherwise empty class whose only member is an unnamed companion object.
 */
package unnamed

class ObjectHolder {
    companion object
}
