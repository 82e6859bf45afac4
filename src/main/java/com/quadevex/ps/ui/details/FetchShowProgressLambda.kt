/*
 * Suspends on the fragment's traktSyncRepository for one show's progress and returns it, which may
 * be null.
 */
package com.quadevex.ps.ui.details

import com.quadevex.ps.data.model.trakt.TraktShowProgress

internal class FetchShowProgressLambda(
    private val showId: Int,
    private val fragment: DetailsFragment
) {
    suspend operator fun invoke(): TraktShowProgress? {
        return fragment.traktSyncRepository.getShowProgress(showId)
    }
}
