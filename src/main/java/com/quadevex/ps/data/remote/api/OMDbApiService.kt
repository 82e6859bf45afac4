/*
 * Asks OMDb for one season's episodes and ratings by IMDb id.
 */
package com.quadevex.ps.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * OMDb (base https://www.omdbapi.com/).
 */
interface OMDbApiService {
    /**
     * "." points at the base URL itself.
     */
    @GET(".")
    suspend fun getSeasonRatings(
        @Query("apikey") apiKey: String,
        @Query("i") imdbId: String,
        @Query("Season") season: Int
    ): OMDbSeasonResponse
}
