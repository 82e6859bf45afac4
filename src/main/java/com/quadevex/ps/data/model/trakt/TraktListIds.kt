package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A list's numeric id and its slug (the slug addresses the list in URLs).
 */
data class TraktListIds(
    @SerializedName("trakt") val trakt: Long?,
    @SerializedName("slug") val slug: String?
)
