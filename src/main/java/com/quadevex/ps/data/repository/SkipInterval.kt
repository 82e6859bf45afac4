package com.quadevex.ps.data.repository

/**
 * One skippable part of an episode, in seconds. type is the provider's word ("intro", "recap",
 * "outro", or AniSkip's "op", "ed", ...); source names the provider.
 */
data class SkipInterval(
    val startTime: Double,
    val endTime: Double,
    val type: String,
    val source: String
)
