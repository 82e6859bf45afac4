/*
 * Gson model holding one skip interval's start and end times.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

data class AniSkipInterval(
    @SerializedName("startTime") val startTime: Double,
    @SerializedName("endTime") val endTime: Double
)
