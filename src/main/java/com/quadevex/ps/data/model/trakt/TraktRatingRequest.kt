/*
 * Request body grouping ratings into movies, shows and episodes; unused groups default to null.
 */
package com.quadevex.ps.data.model.trakt

data class TraktRatingRequest(
    val movies: List<TraktRatingItem>? = null,
    val shows: List<TraktRatingItem>? = null,
    val episodes: List<TraktRatingItem>? = null
)
