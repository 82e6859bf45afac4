/*
 * One rating keyed by ids; ratedAt defaults to null when not given.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktRatingItem(
    val ids: TraktIds,
    val rating: Int,
    @SerializedName("rated_at") val ratedAt: String? = null
)
