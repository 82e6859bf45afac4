/*
 * Iterator over UInt values that counts from the largest UInt towards a last value and yields last
 * as its final element.
 */
package unnamed

// Iteration always starts at UInt.MAX_VALUE and moves by step towards last.
@ExperimentalUnsignedTypes
private class UIntStepIterator(last: UInt, private val step: Int) : Iterator<UInt> {
    private val finalElement: UInt = last
    /**
     * With a positive step, only last == MAX_VALUE passes, giving one element; a zero or negative
     * step always passes.
     */
    private var hasNext: Boolean = if (step > 0) UInt.MAX_VALUE.compareTo(last) <= 0 else UInt.MAX_VALUE.compareTo(last) >= 0
    private var next: UInt = if (hasNext) UInt.MAX_VALUE else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            // A negative step wraps when converted: -1 becomes 0xFFFFFFFF, and adding it subtracts
            // 1.
            next += step.toUInt()
        }
        return value.toUInt()
    }
}
