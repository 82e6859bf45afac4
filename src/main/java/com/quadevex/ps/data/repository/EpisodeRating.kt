/*
 * Holds one episode's rating and title; either may be null.
 */
package com.quadevex.ps.data.repository

/**
 * The source is IMDB unless given.
 */
data class EpisodeRating(
    val season: Int,
    val episode: Int,
    val rating: Float?,
    val title: String?,
    val source: RatingSource = RatingSource.IMDB
)
