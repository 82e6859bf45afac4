package com.quadevex.ps.data.remote.model.mdblist

import com.google.gson.annotations.SerializedName

/**
 * An entry of an MDBList list; MDBList's "id" is the TMDB id. mediaType is "movie" or "show".
 */
data class MdbListItem(
    @SerializedName("id")
    val tmdbId: Int?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imdb_id")
    val imdbId: String?,
    @SerializedName("mediatype")
    val mediaType: String?,
    @SerializedName("release_year")
    val year: Int?
)
