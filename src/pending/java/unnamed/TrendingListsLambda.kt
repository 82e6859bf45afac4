/*
 * Fetches the trending public lists from the fragment's Trakt API service and returns them
 * unchanged, ignoring its coroutine scope.
 */
package unnamed

import com.quadevex.ps.data.model.trakt.TraktPublicList
import kotlinx.coroutines.CoroutineScope

internal class TrendingListsLambda(
    val this_foo: RowCustomizationFragment
) : suspend (CoroutineScope) -> List<TraktPublicList> {
    public override suspend fun invoke(it: CoroutineScope): List<TraktPublicList> {
        return this_foo.traktApiService.getTrendingLists()
    }
}
