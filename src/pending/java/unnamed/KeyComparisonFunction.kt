/*
 * Compares a pair's first string with the stored key through Comparators.compareNullable, ignoring
 * the pair's second value entirely.
 */
package unnamed

@Internal
class KeyComparisonFunction(val key: String) :
    w65<Int>(1), SingleArgFunction<TwoTuple<String, SortKey.Value?>, Int> {
    override fun invoke(pair: TwoTuple<String, SortKey.Value?>): Int {
        return Comparators.compareNullable(pair.first, key)
    }
}
