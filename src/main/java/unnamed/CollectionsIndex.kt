/*
 * Maps an index in a list to the matching index in its reversed view.
 */
package unnamed

internal fun reversedElementIndex(index: Int, list: List<*>): Int {
    if (index < 0 || index > list.lastIndex) {
        throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
    }
    return list.lastIndex - index
}

internal fun reversedPositionIndex(index: Int, list: List<*>): Int {
    if (index < 0 || index > list.size) {
        throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")
    }
    // Positions run 0..size, so with size 5, position 0 maps to 5.
    return list.size - index
}
