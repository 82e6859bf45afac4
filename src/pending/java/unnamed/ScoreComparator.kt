/*
 * Casts both items to Scored and passes b's score before a's, which reverses the order that
 * compareNullable gives.
 */
package unnamed

@ClassMarker
class ScoreComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = Comparators.compareNullable((b as Scored).score, (a as Scored).score)
}
