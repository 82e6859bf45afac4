package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A personal Trakt list with its owner.
 */
data class TraktUserList(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("privacy") val privacy: String? = null,
    @SerializedName("item_count") val itemCount: Int? = null,
    @SerializedName("likes") val likes: Int? = null,
    @SerializedName("ids") val ids: TraktListIds? = null,
    @SerializedName("user") val user: TraktUser? = null
)
