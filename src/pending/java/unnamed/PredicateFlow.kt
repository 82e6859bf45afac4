/*
 * Combines tr8 and h53 with a matches check on any value, null included.
 */
package unnamed

@ec9
interface PredicateFlow<T> : tr8<T>, h53<T> {
    fun matches(value: Any?): Boolean
}
