/*
 * Retrofit call that resolves an IMDb id to a list of entries, with the include query defaulting
 * to myanimelist.
 */
package com.quadevex.ps.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ArmApi {
    @GET("imdb")
    suspend fun resolveImdbToAll(
        @Query("id") imdbId: String,
        @Query("include") include: String = "myanimelist"
    ): Response<List<ArmEntry>>
}
