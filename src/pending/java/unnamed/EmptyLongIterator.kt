/*
 * Long iterator whose hasNext and nextLong both throw NullPointerException.
 */
package unnamed

class EmptyLongIterator : PrimitiveLongIterator() {
    override fun hasNext(): Boolean = throw NullPointerException()

    override fun nextLong(): Long = throw NullPointerException()
}
