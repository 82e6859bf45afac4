/*
 * When invoked, fetches the popular Trakt public lists through the given fragment's
 * traktApiService.
 */
package unnamed

import com.quadevex.ps.data.model.trakt.TraktPublicList
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment

internal class PopularListsLambda(private val fragment: RowCustomizationFragment) {
    suspend operator fun invoke(): List<TraktPublicList> = fragment.traktApiService.getPopularLists()
}
