package unnamed

import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.service.AddonResolutionService

/**
 * Orders streams by [baseComparator] first and breaks ties by the descending
 * sort value of each stream for [sortMethod].
 */
class StreamSortComparator2<T>(
    val baseComparator: Comparator<T>,
    val addonResolutionService: AddonResolutionService,
    val sortMethod: LinkFilterPreferences.SortMethod,
) : Comparator<T> {

    /**
     * A non-zero base result wins; the sort value is computed only on ties.
     */
    override fun compare(a: T, b: T): Int {
        val cached = baseComparator.compare(a, b)
        if (cached != 0) return cached
        // b is passed first, so on ties the stream with the higher sort value comes first.
        // Elements that are not StreamInfo fail the cast.
        @Suppress("UNCHECKED_CAST")
        return compareValues(
            addonResolutionService.sortValue(b as StreamInfo, sortMethod),
            addonResolutionService.sortValue(a as StreamInfo, sortMethod),
        )
    }
}
