/*
 * A TMDB person with their appended movie and TV credits, as Gson reads them. The URL properties
 * join the image base, a size segment and the stored path, and give null when the path is missing.
 * A credit's year comes from a movie's or a show's date.
 */
package com.quadevex.ps.data.model.tmdb

import com.google.gson.annotations.SerializedName

/**
 * A person with the appended movie and TV credits.
 */
data class TMDBPersonDetails(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("biography")
    val biography: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("place_of_birth")
    val placeOfBirth: String?,
    @SerializedName("known_for_department")
    val knownForDepartment: String?,
    @SerializedName("profile_path")
    val profilePath: String?,
    @SerializedName("movie_credits")
    val movieCredits: TMDBPersonCredits?,
    @SerializedName("tv_credits")
    val tvCredits: TMDBPersonCredits?
) {
    /**
     * Profile images use the w500 size, as posters do.
     */
    val profileUrl: String? get() = profilePath?.let { TMDB_IMAGE_BASE + "w500" + it }
}

/**
 * A person's credits; in combined credits each entry names its mediaType ("movie" or "tv").
 */
data class TMDBPersonCredits(
    @SerializedName("cast")
    val cast: List<TMDBPersonCredit>?
)

/**
 * A movie (title, releaseDate) or a show (name, firstAirDate) a person played in.
 */
data class TMDBPersonCredit(
    @SerializedName("id")
    val id: Int,
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("poster_path")
    val posterPath: String?,
    @SerializedName("backdrop_path")
    val backdropPath: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("first_air_date")
    val firstAirDate: String?,
    @SerializedName("vote_average")
    val voteAverage: Double?
) {
    /**
     * Credits use the same w500 poster size as the list models.
     */
    val posterUrl: String? get() = posterPath?.let { TMDB_IMAGE_BASE + "w500" + it }
    /**
     * Backdrops use the wider w1280 size.
     */
    val backdropUrl: String? get() = backdropPath?.let { TMDB_IMAGE_BASE + "w1280" + it }
    /**
     * The elvis falls back to firstAirDate only when releaseDate is null, so an empty releaseDate
     * gives null rather than the show's year; "2011-04-17" gives "2011".
     */
    val year: String? get() = (releaseDate ?: firstAirDate)?.take(4)?.takeIf { it.length == 4 }
}
