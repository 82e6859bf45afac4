package com.quadevex.ps.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * IntroDB (base https://api.introdb.app/): intro, recap and outro times of an episode by its
 * show's IMDb id.
 */
interface IntroDbApi {
    @GET("segments")
    suspend fun getSegments(
        @Query("imdb_id") imdbId: String,
        @Query("season") season: Int,
        @Query("episode") episode: Int
    ): Response<IntroDbResponse>
}
