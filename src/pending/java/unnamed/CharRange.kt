package unnamed

/**
 * A closed range of values of type Char
 * (`endInclusive` is included in the range).
 */
public class CharRange(start: Char, endInclusive: Char) :
  CharBounds(start, endInclusive), ComparableRange<Char>, OpenEndedRange<Char> {
  override val start: Char get() = first

  override val endInclusive: Char get() = last

  /**
   * All empty ranges are equal whatever their bounds, so EMPTY equals CharRange('b', 'a').
   */
  override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() ||
    start == other.start && endInclusive == other.endInclusive)

  /**
   * Every empty range hashes to -1, matching equals.
   */
  override fun hashCode(): Int =
    if (isEmpty()) -1 else (31 * start.code + endInclusive.code)

  override fun isEmpty(): Boolean = start > endInclusive

  override fun toString(): String = "$start..$endInclusive"

  /**
   * Companion object for [CharRange] that provides an empty range.
   */
  public companion object {
    /** An empty range of values of type Char. */
    public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
  }
}
