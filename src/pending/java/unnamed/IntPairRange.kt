/*
 * Subclasses ai8, passing start and endInclusive straight through, and implements xh8<Int> without
 * adding any members.
 */
package unnamed

internal class IntPairRange(start: Int, endInclusive: Int) : ai8(start, endInclusive), xh8<Int>
