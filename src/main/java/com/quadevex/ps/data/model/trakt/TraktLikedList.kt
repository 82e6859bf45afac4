package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A list the user liked; list may be missing when it was deleted.
 */
data class TraktLikedList(
    @SerializedName("liked_at") val likedAt: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("list") val list: TraktUserList?
)
