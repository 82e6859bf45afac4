package unnamed

import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.service.AddonResolutionService

@ClassMarker
class `StreamSortComparator`<T>(
    val primary: PrimaryStreamComparator<T>,
    val addonResolution: AddonResolutionService,
    val sortMethod: LinkFilterPreferences.SortMethod
) : `Comparator`<T> {

    override fun compare(a: T, b: T): Int {
        val c: Int = `primary`.compare(a, b)
        // The primary comparator decides; the addon sort value only breaks ties.
        if (c != 0) return c
        // b's value is taken first, so ties sort in descending order. Both elements must be
        // StreamInfo or the cast throws.
        val sv: String = AddonResolutionService.sortValue(
            `addonResolution`,
            b as StreamInfo,
            `sortMethod`
        )
        val sv2: String = AddonResolutionService.sortValue(
            `addonResolution`,
            a as StreamInfo,
            `sortMethod`
        )
        return Comparators.compareNullable(sv, sv2)
    }
}
