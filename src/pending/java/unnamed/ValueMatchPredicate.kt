/*
 * Predicate true when selector applied to an item equals expected, compared with equals.
 */
package unnamed

class ValueMatchPredicate<T, E>(
    val expected: Any?,
    val selector: ReflectiveFunction
) : mh7<T> {
    override fun test(item: T): Boolean = selector.invoke(item) == expected
}
