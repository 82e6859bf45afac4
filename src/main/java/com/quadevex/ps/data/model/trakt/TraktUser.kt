package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * A Trakt user as lists and settings name it.
 */
data class TraktUser(
    @SerializedName("username") val username: String?,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ids") val ids: TraktUserIds? = null
)
