/*
 * Wraps two values of any type, nulls included, in a TwoTuple with no checks.
 */
package unnamed

object PairFactory {
    @JvmStatic
    fun of(first: Any?, second: Any?): TwoTuple<Any?, Any?> {
        return TwoTuple(first, second)
    }
}
