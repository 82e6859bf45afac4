/*
 * Gson model pairing a user list with its like and comment counts, all nullable.
 */
package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

data class TraktPublicList(
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("list") val list: TraktUserList?
)
