/*
 * Collection view over a ByteArray that reads each byte as an unsigned UByte. Conversions keep the
 * bits, so byte -1 reads as 255 and contains(200u) looks for byte -56.
 */
package unnamed

@ExperimentalUnsignedTypes
@JvmInline
value class UByteArray(val storage: ByteArray) : Collection<UByte> {

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: UByte): Boolean = storage.contains(element.toByte())

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // The cast allows non-UByte elements to be checked and rejected; an empty collection gives
        // true.
        return (elements as Collection<*>).all { it is UByte && storage.contains(it.toByte()) }
    }

    override fun iterator(): Iterator<UByte> = UByteArrayIterator(storage)

    override fun toString(): String = "UByteArray(storage=${storage.contentToString()})"
    
    private class UByteArrayIterator(private val storage: ByteArray) : Iterator<UByte> {
        private var index = 0
        override fun hasNext(): Boolean = index < storage.size
        override fun next(): UByte {
            // Throws once index reaches size, and the message holds the failing index.
            if (!hasNext()) throw NoSuchElementException(index.toString())
            return storage[index++].toUByte()
        }
    }
}
