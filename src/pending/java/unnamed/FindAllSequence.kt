/*
 * Holds the input, a start index and a next-match function. Each iterator() call returns a new
 * RangeMatchIterator built on this object.
 */
package unnamed

internal class FindAllSequence(
    val input: CharSequence,
    val startIndex: Int,
    val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?,
) : SourceIterable<IntRange> {
    override fun iterator(): Iterator<IntRange> = RangeMatchIterator(this)
}
