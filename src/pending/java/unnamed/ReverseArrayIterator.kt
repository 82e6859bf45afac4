/*
 * Walks source.nameArray from index 0 up to size minus one while counting the remaining entries
 * down.
 */
package unnamed

class ReverseArrayIterator(val source: ElementListDescriptor) : Iterator<String> {
    var remaining = source.size
    override fun hasNext(): Boolean = remaining > 0
    override fun next(): String {
        // With size 3, remaining goes 3, 2, 1, which yields indices 0, 1, 2.
        val index = source.size - remaining--
        return source.nameArray[index]
    }
}
