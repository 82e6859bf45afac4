/*
 * Abstract base with final overrides: toString always returns "[]" and hashCode always returns 0.
 * Equals returns false for values that are not RangeBase, and for RangeBase values its result
 * depends on RangeUtil.range(0, 0).
 */
package unnamed

@Internal
abstract class RangeBase : Any()
{
    public final override fun toString(): String
    {
        return StringBuilder().append("[").append("]").toString()
    }

    public final override fun equals(other: Any?): Boolean
    {
        if (other is RangeBase)
        {
            val range: IntSpan = RangeUtil.range(0, 0)
            if (range.first <= range.last)
            {
                throw NullPointerException()
            }
            return true
        }
        else
        {
            return false
        }
    }

    public final override fun hashCode(): Int
    {
        return 0
    }
}
