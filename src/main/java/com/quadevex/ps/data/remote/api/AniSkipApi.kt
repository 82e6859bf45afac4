/*
 * Declares a Retrofit suspend call that fetches skip times for one episode, filtered by type,
 * returning the raw Response so callers can inspect HTTP status.
 */
package com.quadevex.ps.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AniSkipApi {
    @GET("skip-times/{malId}/{episode}")
    suspend fun getSkipTimes(
        @Path("malId") malId: String,
        @Path("episode") episode: Int,
        @Query("types") types: List<String>,
        @Query("episodeLength") episodeLength: Int = 0,
    ): Response<AniSkipResponse>
}
