/*
 * Holds each show's latest-updated episode row; plays is zero without a matching Episode row.
 */
package com.quadevex.ps.data.local.dao

data class LastWatchedPerShow(
    val showTmdbId: Int,
    val season: Int,
    val episode: Int,
    val watchedAt: Long?,
    val plays: Int,
)
