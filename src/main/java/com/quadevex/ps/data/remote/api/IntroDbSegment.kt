package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * One skippable part of an episode, in seconds or in milliseconds.
 */
data class IntroDbSegment(
    @SerializedName("start_sec") val startSec: Double?,
    @SerializedName("end_sec") val endSec: Double?,
    @SerializedName("start_ms") val startMs: Long?,
    @SerializedName("end_ms") val endMs: Long?
)
