/*
 * Returns the Trakt sync repository's progress for one show, possibly null.
 */
package com.quadevex.ps.ui.mobile.details

import com.quadevex.ps.data.model.trakt.TraktShowProgress

internal suspend fun MobileDetailsViewModel.TraktShowProgressFetch(
    showId: Int,
): TraktShowProgress? =
    traktSyncRepository.getShowProgress(showId)
