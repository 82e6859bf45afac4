/*
 * Orders cached responses newest first by comparing b's timestamp to a's; both arguments must be
 * non-null.
 */
package unnamed

class RankedItemComparator<T> : Comparator<CachedResponse<T>> {
    override fun compare(a: CachedResponse<T>?, b: CachedResponse<T>?): Int {
        return compareValues(b!!.response.timestamp, a!!.response.timestamp)
    }
}
