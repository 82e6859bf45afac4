/*
 * Each iterator call runs ArraySupport.check and then throws NullPointerException.
 */
package unnamed

class ByteIterable : ValueSequence<Byte> {
    override fun iterator(): Iterator<Byte> {
        ArraySupport.check()
        throw NullPointerException()
    }
}
