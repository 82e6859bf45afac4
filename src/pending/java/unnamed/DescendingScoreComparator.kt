/*
 * Orders ServiceEntry values by score, highest first, by swapping the arguments to compareValues.
 */
package unnamed

class ServiceEntryDescendingScoreComparator : Comparator<ServiceEntry> {
    override fun compare(a: ServiceEntry, b: ServiceEntry): Int =
            compareValues(b.score, a.score)
}
