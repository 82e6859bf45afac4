package com.quadevex.ps.data.model.trakt

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's settings; only the profile is read.
 */
data class TraktUserSettings(
    @SerializedName("user") val user: TraktUser?
)
