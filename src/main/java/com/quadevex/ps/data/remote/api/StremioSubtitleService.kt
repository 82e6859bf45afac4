package com.quadevex.ps.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A Stremio subtitles addon (base https://opensubtitles-v3.strem.io/). type is "movie" or
 * "series"; id is the IMDb id, for an episode "tt123:season:episode".
 */
interface StremioSubtitleService {
    @GET("subtitles/{type}/{id}.json")
    suspend fun getSubtitles(
        @Path("type") type: String,
        @Path("id", encoded = true) id: String
    ): StremioSubtitleResponse
}
