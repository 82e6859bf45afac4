package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * The slug addresses the user in URLs.
 */
data class TraktUserIds(
    @SerializedName("slug") val slug: String?
)
