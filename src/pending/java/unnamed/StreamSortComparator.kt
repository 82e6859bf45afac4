package unnamed

import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.service.AddonResolutionService

/**
 * Comparator wrapper that applies the primary sort first and breaks ties by the
 * resolution service's value for the selected sort method (higher first).
 */
@ClassMarker
class StreamSortComparator(
    private val primary: Comparator<StreamInfo>,
    private val resolutionService: AddonResolutionService,
    private val sortMethod: LinkFilterPreferences.SortMethod
) : Comparator<StreamInfo> {
    /**
     * sortValue is only looked up when primary returns 0. Right is passed before left, so higher
     * values sort earlier.
     */
    override fun compare(left: StreamInfo, right: StreamInfo): Int {
        val cmp1 = primary.compare(left, right)
        if (cmp1 != 0) return cmp1
        
        // Tie-break by the value for the selected sort method.
        return compareNullable(
            resolutionService.sortValue(right, sortMethod),
            resolutionService.sortValue(left, sortMethod)
        )
    }
}
