package unnamed

/**
 * Yields the ranges between matches, and then the tail after the last match or after the match
 * limit.
 */
class RangeMatchIterator(val input: FindAllSequence) : MutableIterator<IntRange> {

    var nextStart = MathUtil.clamp(0, 0, input.input.length)   // start of the next returned range
    var nextRange: IntRange? = null     // next range in search result
    var matchCount = 0        // how many matches found so far
    var state = -1            // -1 needs to be calculated, 1 got the value, 0 no more values
    var searchIndex = nextStart  // position index where the next match search should start from

    fun computeNext() {
        if (searchIndex < 0) {
            // final condition has been met
            state = 0
            nextRange = null
            return;
        }
        // matchCount counts only when startIndex is positive, so startIndex 2 yields at most two
        // ranges.
        if ((input.startIndex > 0 && ++matchCount >= input.startIndex) || searchIndex > input.input.length) {
            // reached the final condition
            nextRange = IntRange(nextStart, input.input.lastIndex)
            searchIndex = -1
        } else {
            // apply nextFunction and find range of next search hit
            val r = input.nextFunction(input.input, searchIndex)
            if (r == null) {
                // no hits were found, run straight to the end
                nextRange = IntRange(nextStart, input.input.lastIndex)
                searchIndex = -1
            } else {
                // apply the search hit's range to construct the next return range
                val (index, length) = r
                nextRange = MathUtil.rangeUntil(nextStart, index)
                nextStart = index + length
                // update next search start also considering if it was zero length
                searchIndex = nextStart + (if (length == 0) 1 else 0)
            }
        }
        state = 1
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()
        // When state is 1, nextRange has always been set, so this cast cannot fail.
        val result = nextRange as IntRange
        // reset to cause next invocation to compute the next value
        nextRange = null
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
