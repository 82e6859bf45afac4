package com.quadevex.ps.data.model.trakt

/**
 * What is playing and how far (progress in percent, 0-100). An episode is named by its show's
 * ids and its season and number.
 */
data class TraktScrobbleRequest(
    val progress: Double,
    val movie: TraktSyncItem? = null,
    val show: TraktSyncItem? = null,
    val episode: TraktScrobbleEpisode? = null
)
