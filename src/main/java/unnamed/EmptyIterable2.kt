/*
 * Sequence of Any whose iterator() throws NullPointerException on every call.
 */
package unnamed

class EmptyIterable2 : Sequence<Any> {
    override fun iterator(): Iterator<Any> = throw NullPointerException()
}
