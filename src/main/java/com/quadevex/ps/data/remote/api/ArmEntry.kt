package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The anime databases' ids of one entry that an IMDb id maps to.
 */
data class ArmEntry(
    @SerializedName("myanimelist") val myanimelist: Int?
)
