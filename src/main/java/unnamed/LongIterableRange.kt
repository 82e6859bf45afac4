/*
 * Declares a Long sequence whose iterator() call throws NullPointerException instead of returning.
 */
package unnamed

class LongIterableRange : Sequence<Long> {
    override fun iterator(): Iterator<Long> = throw NullPointerException()
}
