package com.quadevex.ps.data.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * OpenSubtitles REST API (base https://api.opensubtitles.com/api/v1/). Every call carries the
 * Api-Key and a User-Agent; a download counts against the quota, anonymous or, with the login
 * token as "Bearer <token>", the user's.
 */
interface OpenSubtitlesApiService {

    @POST("login")
    suspend fun login(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String,
        @Body request: OpenSubtitlesLoginRequest
    ): OpenSubtitlesLoginResponse

    /** languages is a comma-separated list of codes ("en,de"); an episode needs parent ids. */
    @GET("subtitles")
    suspend fun searchSubtitles(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String,
        @Query("imdb_id") imdbId: String? = null,
        @Query("tmdb_id") tmdbId: Int? = null,
        @Query("parent_imdb_id") parentImdbId: String? = null,
        @Query("parent_tmdb_id") parentTmdbId: Int? = null,
        @Query("season_number") seasonNumber: Int? = null,
        @Query("episode_number") episodeNumber: Int? = null,
        @Query("languages") languages: String? = null,
        @Query("query") query: String? = null,
        @Query("page") page: Int? = null
    ): OpenSubtitlesSearchResponse

    @POST("download")
    suspend fun download(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") authHeader: String?,
        @Body request: OpenSubtitlesDownloadRequest
    ): OpenSubtitlesDownloadResponse

    @GET("infos/languages")
    suspend fun getLanguages(
        @Header("Api-Key") apiKey: String,
        @Header("User-Agent") userAgent: String
    ): OpenSubtitlesLanguagesResponse
}
