/*
 * A collection view over an IntArray that hands out each Int wrapped as UnsignedIntValue. Every
 * read goes straight to the array: size, isEmpty, contains and containsAll query it, and each
 * iterator walks it from index 0. Every mutating method, including the iterator's remove, throws
 * UnsupportedOperationException. The collection therefore never changes through this API, though
 * whoever holds the array can still write to it.
 */
package unnamed

@InlineWrapper
@PublicApi
@ApiStatusMarker
class ReadOnlyUIntArray: MutableCollection<UnsignedIntValue> {
    
    /**
     * This is the caller's array, held by reference and not copied, so later writes to it show up
     * in every read.
     */
    @JvmField val storage: IntArray

    constructor(storage: IntArray) {
        this.storage = storage
    }

    class ReadOnlyUIntArrayIterator : MutableIterator<UnsignedIntValue> {
        
        @JvmField val storage: IntArray

        /**
         * The next position to read. It moves up by one per next() and is never reset, so each
         * iterator makes a single pass.
         */
        @JvmField var index = 0

        constructor(storage: IntArray) {
            this.storage = storage
        }

        override fun hasNext(): Boolean {
            return index < storage.size
        }
        
        override fun next(): UnsignedIntValue {
            // The message is the index that failed. For a 3-element array, a fourth next() throws
            // with "3".
            if (index >= storage.size) throw NoSuchElementException(index.toString())
            return UnsignedIntValue(storage[index++])
        }
        
        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
        
    }
    
    override val size: Int
        get() = storage.size
    
    override fun isEmpty(): Boolean = storage.isEmpty()
    
    override fun contains(element: UnsignedIntValue): Boolean = ArrayUtils.containsInt(storage, element.value)
    
    override fun containsAll(elements: Collection<UnsignedIntValue>): Boolean =
        (elements as Collection<*>).all { it is UnsignedIntValue && ArrayUtils.containsInt(storage, it.value) }
    
    /**
     * Two wrappers are equal only when they share the same array object. Content-based hashCode
     * stays consistent with this, because one array always hashes the same.
     */
    override fun equals(other: Any?): Boolean = (other is ReadOnlyUIntArray) && storage == other.storage
    
    override fun hashCode(): Int = storage.contentHashCode()
    
    override fun iterator(): MutableIterator<UnsignedIntValue> = ReadOnlyUIntArrayIterator(storage)
    
    override fun add(element: UnsignedIntValue): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun addAll(elements: Collection<UnsignedIntValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun remove(element: UnsignedIntValue): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun removeAll(elements: Collection<UnsignedIntValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    override fun retainAll(elements: Collection<UnsignedIntValue>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    
    /**
     * The label reads UIntArray; for example, [1, 2] prints as UIntArray(storage=[1, 2]).
     */
    override fun toString(): String = "UIntArray(storage=${storage.contentToString()})"
    
}
