/*
 * Keeps a growable AtomicReferenceArray behind a volatile field. Reads past the end return null
 * instead of throwing. Writes past the end copy the old slots into a larger array, set the new
 * slot, then publish the new array.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicArrayHolder<T : Any>(initialCapacity: Int) {
    @field:ArrayFieldMarker
    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialCapacity)

    fun size(): Int = array.length()

    fun getOrNull(index: Int): T? {
        val arr = array
        return if (index < arr.length()) arr[index] else null
    }

    fun set(index: Int, value: SlotOwner.Entry) {
        val arr = array
        val len = arr.length()
        if (index < len) {
            arr.set(index, value as T)
            return
        }

        // The new length is the larger of index+1 and double the old length: length 4 with index
        // 10 gives 11.
        val newLen = (index + 1).coerceAtLeast(len * 2)
        val newArr = AtomicReferenceArray<T>(newLen)
        for (k in 0 until len) {
            newArr.set(k, arr[k])
        }
        newArr.set(index, value as T)
        array = newArr
    }
}
