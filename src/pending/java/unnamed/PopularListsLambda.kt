package unnamed

import com.quadevex.ps.data.model.trakt.TraktPublicList

internal class PopularListsLambda(private val fragment: AddRowFragment) {
    /**
     * Every invocation calls the fragment's traktApiService again. This class keeps no result
     * between calls.
     */
    suspend operator fun invoke(): List<TraktPublicList> = fragment.traktApiService.getPopularLists()
}
