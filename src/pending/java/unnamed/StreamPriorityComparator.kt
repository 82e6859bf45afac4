/*
 * Orders streams by a base comparator first, then breaks ties by ascending providerPriority.
 */
package unnamed

import com.quadevex.ps.data.model.StreamInfo

class StreamPriorityComparator<T : StreamInfo>(
    private val baseComparator: BaseStreamComparator<T>,
) : Comparator<T> {
    override fun compare(self: T, other: T): Int {
        val base = baseComparator.compare(self, other)
        if (base != 0) return base
        return compareValues(self.providerPriority, other.providerPriority)
    }
}
