/*
 * Declares TMDB v3 endpoints for details, seasons, episodes, images, external ids, titles, search,
 * discovery, collections, people and watch providers. Each method carries only its own path and
 * query values. The detail calls use append_to_response defaults, so related sub-resources arrive
 * in the same request. Most methods decode straight into models and throw on an error status. The
 * two external id lookups return Response instead, so a missing title can be checked by its
 * status.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.model.tmdb.TMDBCollectionDetails
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.model.tmdb.TMDBExternalIds
import com.quadevex.ps.data.model.tmdb.TMDBImages
import com.quadevex.ps.data.model.tmdb.TMDBMovieDetails
import com.quadevex.ps.data.model.tmdb.TMDBMovieListResponse
import com.quadevex.ps.data.model.tmdb.TMDBPersonCredits
import com.quadevex.ps.data.model.tmdb.TMDBPersonDetails
import com.quadevex.ps.data.model.tmdb.TMDBSeasonDetails
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import com.quadevex.ps.data.model.tmdb.TMDBShowListResponse
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvidersResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB v3 (base https://api.themoviedb.org/3/). The client's ApiKeyInterceptor adds the key
 * and LanguageQueryInterceptor the language and image languages.
 */
interface TMDBApiService {

    /**
     * The default folds images, credits, external ids, release dates and videos into one request;
     * passing a shorter string leaves those parts out of the decoded TMDBMovieDetails.
     */
    @GET("movie/{movie_id}")
    suspend fun getMovieDetails(
        @Path("movie_id") movieId: Int,
        @Query("append_to_response") appendToResponse: String = "images,credits,external_ids,release_dates,videos"
    ): TMDBMovieDetails

    /**
     * Same pattern as getMovieDetails, but TV certifications come from content_ratings, where
     * movies use release_dates.
     */
    @GET("tv/{tv_id}")
    suspend fun getShowDetails(
        @Path("tv_id") tvId: Int,
        @Query("append_to_response") appendToResponse: String = "images,credits,external_ids,content_ratings,videos"
    ): TMDBShowDetails

    /**
     * seasonNumber is TMDB's own numbering, in which season 0 holds specials.
     */
    @GET("tv/{tv_id}/season/{season_number}")
    suspend fun getSeasonDetails(
        @Path("tv_id") tvId: Int,
        @Path("season_number") seasonNumber: Int
    ): TMDBSeasonDetails

    /**
     * Addresses one episode by show, season and episode number; there is no separate episode id
     * parameter.
     */
    @GET("tv/{tv_id}/season/{season_number}/episode/{episode_number}")
    suspend fun getEpisodeDetails(
        @Path("tv_id") tvId: Int,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int
    ): TMDBEpisode

    /**
     * Images alone, without the details payload; getMovieDetails already appends images by
     * default.
     */
    @GET("movie/{movie_id}/images")
    suspend fun getMovieImages(@Path("movie_id") movieId: Int): TMDBImages

    /**
     * Show counterpart of getMovieImages.
     */
    @GET("tv/{tv_id}/images")
    suspend fun getShowImages(@Path("tv_id") tvId: Int): TMDBImages

    /**
     * Wrapped in Response, so a 404 or other error status can be read without catching an
     * exception.
     */
    @GET("movie/{movie_id}/external_ids")
    suspend fun getMovieExternalIds(@Path("movie_id") movieId: Int): Response<TMDBExternalIds>

    /**
     * Same Response handling as the movie form.
     */
    @GET("tv/{tv_id}/external_ids")
    suspend fun getTVExternalIds(@Path("tv_id") tvId: Int): Response<TMDBExternalIds>

    /**
     * A movie's answer fills titles, while a show's fills results; getAllTitles merges both.
     */
    @GET("movie/{movie_id}/alternative_titles")
    suspend fun getMovieAlternativeTitles(@Path("movie_id") movieId: Int): TMDBAlternativeTitlesResponse

    /**
     * Show counterpart, which fills results.
     */
    @GET("tv/{tv_id}/alternative_titles")
    suspend fun getShowAlternativeTitles(@Path("tv_id") tvId: Int): TMDBAlternativeTitlesResponse

    /**
     * external_source defaults to imdb_id, so externalId is an IMDb id ("tt" followed by digits)
     * unless another source is passed.
     */
    @GET("find/{external_id}")
    suspend fun findByExternalId(
        @Path("external_id") externalId: String,
        @Query("external_source") externalSource: String = "imdb_id"
    ): TMDBFindResponse

    /**
     * page starts at 1, and each answer reports its own page number.
     */
    @GET("search/multi")
    suspend fun multiSearch(
        @Query("query") query: String,
        @Query("page") page: Int = 1
    ): TMDBMultiSearchResponse

    /** genreIds is TMDB's with_genres (comma = and); voteCountGte keeps out barely rated titles. */
    @GET("discover/movie")
    suspend fun discoverMovies(
        @Query("with_genres") genreIds: String,
        @Query("sort_by") sortBy: String,
        @Query("page") page: Int,
        @Query("vote_count.gte") voteCountGte: Int
    ): TMDBMovieListResponse

    /**
     * TV form of discoverMovies, with the same genre, sort, page and vote-count filters.
     */
    @GET("discover/tv")
    suspend fun discoverTvShows(
        @Query("with_genres") genreIds: String,
        @Query("sort_by") sortBy: String,
        @Query("page") page: Int,
        @Query("vote_count.gte") voteCountGte: Int
    ): TMDBShowListResponse

    /**
     * Returns the collection together with the movies that belong to it, as TMDBCollectionDetails.
     */
    @GET("collection/{collection_id}")
    suspend fun getCollectionDetails(@Path("collection_id") collectionId: Int): TMDBCollectionDetails

    /**
     * The default appends movie and TV credits to the person record in the same request.
     */
    @GET("person/{person_id}")
    suspend fun getPersonDetails(
        @Path("person_id") personId: Int,
        @Query("append_to_response") appendToResponse: String = "movie_credits,tv_credits"
    ): TMDBPersonDetails

    /** Movie and TV credits together; each entry names its mediaType. */
    @GET("person/{person_id}/combined_credits")
    suspend fun getPersonMovieCredits(@Path("person_id") personId: Int): TMDBPersonCredits

    /**
     * Fixed-type form of getWatchProviders for movies.
     */
    @GET("movie/{movie_id}/watch/providers")
    suspend fun getMovieWatchProviders(@Path("movie_id") movieId: Int): TMDBWatchProvidersResponse

    /**
     * Fixed-type form of getWatchProviders for shows.
     */
    @GET("tv/{tv_id}/watch/providers")
    suspend fun getTvWatchProviders(@Path("tv_id") tvId: Int): TMDBWatchProvidersResponse

    /** mediaType is "movie" or "tv". */
    @GET("{media_type}/{id}/watch/providers")
    suspend fun getWatchProviders(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int
    ): TMDBWatchProvidersResponse

    /** As getWatchProviders, past any cached answer. */
    @GET("{media_type}/{id}/watch/providers")
    suspend fun getWatchProvidersRefresh(
        @Path("media_type") mediaType: String,
        @Path("id") id: Int,
        @Header("Cache-Control") cacheControl: String = "no-cache"
    ): TMDBWatchProvidersResponse
}
