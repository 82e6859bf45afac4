/*
 * Wraps a ShortArray as a collection of UnsignedShortValue, creating one wrapper per element as it
 * is read. size, isEmpty, contains and containsAll read the array directly, and iteration runs
 * from the first index to the last. Every method that would add, remove or clear, including the
 * iterator's remove, throws UnsupportedOperationException. Writes made to the array by its owner
 * still show up here.
 */
package unnamed

@InlineWrapper
@PublicApi
@ApiStatusMarker
class ReadOnlyUShortArray: MutableCollection<UnsignedShortValue> {
    
    /**
     * Kept by reference from the constructor and never copied, so this wrapper sees any change to
     * the array.
     */
    @JvmField val storage: ShortArray

    constructor(storage: ShortArray) {
        this.storage = storage
    }

    class ReadOnlyUShortArrayIterator : MutableIterator<UnsignedShortValue> {
        
        @JvmField val storage: ShortArray

        /**
         * The position of the next element. Each next() advances it once and nothing rewinds it,
         * so a new iterator is needed for each pass.
         */
        @JvmField var index = 0

        constructor(storage: ShortArray) {
            this.storage = storage
        }

        override fun hasNext(): Boolean {
            return index < storage.size
        }
        
        override fun next(): UnsignedShortValue {
            // Past the end, the exception message carries the index. After both elements of a
            // 2-element array are read, it is "2".
            if (index >= storage.size) throw NoSuchElementException(index.toString())
            return UnsignedShortValue(storage[index++])
        }
        
        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
        
    }
    
    override val size: Int
        get() = storage.size
    
    override fun isEmpty(): Boolean = storage.isEmpty()
    
    override fun contains(element: UnsignedShortValue): Boolean = ArrayUtils.containsShort(storage, element.value)
    
    override fun containsAll(elements: Collection<UnsignedShortValue>): Boolean =
        (elements as Collection<*>).all { it is UnsignedShortValue && ArrayUtils.containsShort(storage, it.value) }
    
    /**
     * Equality depends on sharing one array instance, so wrappers over separate arrays with equal
     * contents differ. Their contentHashCode can still match, which hash-based containers allow.
     */
    override fun equals(other: Any?): Boolean = (other is ReadOnlyUShortArray) && storage == other.storage
    
    override fun hashCode(): Int = storage.contentHashCode()
    
    override fun iterator(): MutableIterator<UnsignedShortValue> = ReadOnlyUShortArrayIterator(storage)
    
    override fun add(element: UnsignedShortValue): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun addAll(elements: Collection<UnsignedShortValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun remove(element: UnsignedShortValue): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun removeAll(elements: Collection<UnsignedShortValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun retainAll(elements: Collection<UnsignedShortValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    /**
     * Printed under the name UShortArray; for example, [5] appears as UShortArray(storage=[5]).
     */
    override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"
    
}
