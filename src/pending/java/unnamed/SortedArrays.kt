package unnamed

import java.util.ConcurrentModificationException

/**
 * Lookup helpers for hashed arrays whose hashes are kept sorted.
 */
object SortedArrays {
    /**
     * Returns the index of [value] in [objects], searching among the entries
     * whose hash equals [hash].
     *
     * @param objects The hashed array to search.
     * @param value The value to search for.
     * @param hash The hash of [value].
     * @return The index of [value], or a negative index for insertion if it is
     *   not found.
     */
    @JvmStatic
    fun indexOfSorted(objects: HashedArray, value: Any?, hash: Int): Int {
        val count = objects.size
        // Empty array: -1 is ~0, meaning insert at index 0.
        if (count == 0) return -1
        val resolvedIndex: Int = try {
            ContainerHelpers.binarySearch(count, hash, objects.hashes)
        } catch (e: IndexOutOfBoundsException) {
            // If the search ran out of bounds, the array is being mutated from another thread.
            throw ConcurrentModificationException()
        }
        // if the exact hash is not found, the negative index encodes where it should be inserted
        if (resolvedIndex < 0 || value == objects.array[resolvedIndex]) return resolvedIndex

        // further find the exact index that contains value.
        var end = resolvedIndex + 1
        // Sorted hashes keep equal hashes adjacent, so the match is searched forward and then
        // backward from the hit.
        while (end < count && objects.hashes[end] == hash) {
            if (value == objects.array[end]) return end
            end++
        }

        var index = resolvedIndex - 1
        while (index >= 0 && objects.hashes[index] == hash) {
            if (value == objects.array[index]) return index
            index--
        }

        // Not found: ~end points just past the run of equal hashes, e.g. a run at 3..4 gives end 5
        // and returns -6.
        return end.inv()
    }
}
