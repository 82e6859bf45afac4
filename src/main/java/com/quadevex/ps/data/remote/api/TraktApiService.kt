/*
 * Declares the Trakt endpoints for device login and token refresh. It also covers sync of history,
 * watchlist, collection, ratings, hidden items and playback progress, as well as scrobbling,
 * lists, and catalog, recommendation, search and calendar reads. Methods acting for the user take
 * the full Authorization string, while public catalog and list reads take none. Write calls send a
 * TraktSyncRequest, TraktRatingRequest or TraktScrobbleRequest body and return Response<Unit>, so
 * the caller checks the status instead of catching an exception. Plain list reads decode directly
 * and throw on an error status.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.model.trakt.TraktCalendarEntry
import com.quadevex.ps.data.model.trakt.TraktDeviceCodeResponse
import com.quadevex.ps.data.model.trakt.TraktEpisode
import com.quadevex.ps.data.model.trakt.TraktLastActivities
import com.quadevex.ps.data.model.trakt.TraktLikedList
import com.quadevex.ps.data.model.trakt.TraktListItem
import com.quadevex.ps.data.model.trakt.TraktMovie
import com.quadevex.ps.data.model.trakt.TraktPlaybackItem
import com.quadevex.ps.data.model.trakt.TraktPublicList
import com.quadevex.ps.data.model.trakt.TraktRatedMovie
import com.quadevex.ps.data.model.trakt.TraktRatingRequest
import com.quadevex.ps.data.model.trakt.TraktScrobbleRequest
import com.quadevex.ps.data.model.trakt.TraktSearchResult
import com.quadevex.ps.data.model.trakt.TraktShow
import com.quadevex.ps.data.model.trakt.TraktShowProgress
import com.quadevex.ps.data.model.trakt.TraktSyncRequest
import com.quadevex.ps.data.model.trakt.TraktTokenResponse
import com.quadevex.ps.data.model.trakt.TraktTrendingMovie
import com.quadevex.ps.data.model.trakt.TraktTrendingShow
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.data.model.trakt.TraktUserSettings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Trakt API (base https://api.trakt.tv/). The client's interceptor adds the API version and
 * client id headers; calls for the user's own data take the "Bearer <token>" header. Paged
 * calls return Response so TraktPaginationInfo can read the X-Pagination headers.
 */
interface TraktApiService {

    // OAuth device flow

    @FormUrlEncoded
    @POST("oauth/device/code")
    suspend fun createDeviceCode(@Field("client_id") clientId: String): TraktDeviceCodeResponse

    /** 400 while the user has not approved yet, 404/409/410/418/429 per Trakt's device flow. */
    @FormUrlEncoded
    @POST("oauth/device/token")
    suspend fun getDeviceToken(
        @Field("code") deviceCode: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Response<TraktTokenResponse>

    /**
     * Trades the stored refresh token for a new TraktTokenResponse; grant_type defaults to
     * refresh_token, and redirectUri is sent as given.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ): TraktTokenResponse

    /**
     * Needs only the token and throws on any non-2xx status, for example a 401 once the token is
     * rejected.
     */
    @GET("users/settings")
    suspend fun getUserSettings(@Header("Authorization") authHeader: String): TraktUserSettings

    // Sync

    @GET("sync/last_activities")
    suspend fun getLastActivities(@Header("Authorization") authHeader: String): TraktLastActivities

    /**
     * Returns paused, partly watched movies; limit caps the list, and extended=full asks for full
     * records instead of minimal ones.
     */
    @GET("sync/playback/movies")
    suspend fun getPlaybackMovies(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 100,
        @Query("extended") extended: String = "full"
    ): List<TraktPlaybackItem>

    /**
     * Episode form of getPlaybackMovies, with the same limit and extended defaults.
     */
    @GET("sync/playback/episodes")
    suspend fun getPlaybackEpisodes(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 100,
        @Query("extended") extended: String = "full"
    ): List<TraktPlaybackItem>

    /**
     * playbackId is the id of a playback entry from getPlaybackMovies or getPlaybackEpisodes, not
     * a movie or episode id.
     */
    @DELETE("sync/playback/{id}")
    suspend fun removePlayback(
        @Header("Authorization") authHeader: String,
        @Path("id") playbackId: Long
    ): Response<Unit>

    /** type is "movies", "shows" or "episodes"; startAt (ISO-8601) limits to newer entries. */
    @GET("users/{id}/history/{type}")
    suspend fun getHistory(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Path("type") type: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
        @Query("start_at") startAt: String? = null,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktListItem>>

    /** type is "movies" or "shows". */
    @GET("users/{id}/watchlist/{type}")
    suspend fun getWatchlist(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Path("type") type: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktListItem>>

    /** type is "movies" or "shows". */
    @GET("users/{id}/collection/{type}")
    suspend fun getCollection(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Path("type") type: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
        @Query("extended") extended: String = "full"
    ): Response<List<TraktListItem>>

    /**
     * Marks the items in the body as watched; removeFromHistory takes the same TraktSyncRequest
     * shape, so one built request can add or undo.
     */
    @POST("sync/history")
    suspend fun addToHistory(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Same body shape as addToHistory.
     */
    @POST("sync/history/remove")
    suspend fun removeFromHistory(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Watchlist add and remove share the TraktSyncRequest body used for history.
     */
    @POST("sync/watchlist")
    suspend fun addToWatchlist(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Counterpart of addToWatchlist.
     */
    @POST("sync/watchlist/remove")
    suspend fun removeFromWatchlist(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Collection add and remove follow the same add/remove pairing as history and watchlist.
     */
    @POST("sync/collection")
    suspend fun addToCollection(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Counterpart of addToCollection.
     */
    @POST("sync/collection/remove")
    suspend fun removeFromCollection(@Header("Authorization") authHeader: String, @Body items: TraktSyncRequest): Response<Unit>

    /**
     * Reads only movie ratings, as one unpaged list decoded without a Response wrapper.
     */
    @GET("sync/ratings/movies")
    suspend fun getMovieRatings(@Header("Authorization") authHeader: String): List<TraktRatedMovie>

    /**
     * Adds or changes ratings; removeRatings takes the same TraktRatingRequest type.
     */
    @POST("sync/ratings")
    suspend fun addRatings(@Header("Authorization") authHeader: String, @Body ratings: TraktRatingRequest): Response<Unit>

    /**
     * Counterpart of addRatings.
     */
    @POST("sync/ratings/remove")
    suspend fun removeRatings(@Header("Authorization") authHeader: String, @Body ratings: TraktRatingRequest): Response<Unit>

    /** section is e.g. "dropped"; type "show" or "movie". */
    @GET("users/hidden/{section}")
    suspend fun getHiddenItems(
        @Header("Authorization") authHeader: String,
        @Path("section") section: String,
        @Query("type") type: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): Response<List<TraktListItem>>

    /**
     * section must name the same hidden list that getHiddenItems reads, for example "dropped".
     */
    @POST("users/hidden/{section}")
    suspend fun addHiddenItems(
        @Header("Authorization") authHeader: String,
        @Path("section") section: String,
        @Body items: TraktSyncRequest
    ): Response<Unit>

    /**
     * Counterpart of addHiddenItems, with the same section and body.
     */
    @POST("users/hidden/{section}/remove")
    suspend fun removeHiddenItems(
        @Header("Authorization") authHeader: String,
        @Path("section") section: String,
        @Body items: TraktSyncRequest
    ): Response<Unit>

    // Scrobble

    @POST("scrobble/start")
    suspend fun scrobbleStart(@Header("Authorization") authHeader: String, @Body scrobble: TraktScrobbleRequest): Response<Unit>

    /**
     * Each scrobble call carries the current playback state in its body; start, pause and stop
     * describe one playback session in that order.
     */
    @POST("scrobble/pause")
    suspend fun scrobblePause(@Header("Authorization") authHeader: String, @Body scrobble: TraktScrobbleRequest): Response<Unit>

    /**
     * Ends the scrobble session opened by scrobbleStart.
     */
    @POST("scrobble/stop")
    suspend fun scrobbleStop(@Header("Authorization") authHeader: String, @Body scrobble: TraktScrobbleRequest): Response<Unit>

    // Lists

    @GET("users/{id}/lists")
    suspend fun getUserLists(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String = "me"
    ): List<TraktUserList>

    /**
     * page and limit have no defaults, so every caller states the window it wants.
     */
    @GET("users/likes/lists")
    suspend fun getLikedLists(
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): List<TraktLikedList>

    /**
     * Has no Authorization parameter and returns at most 50 lists per page by default.
     */
    @GET("lists/popular")
    suspend fun getPopularLists(@Query("page") page: Int = 1, @Query("limit") limit: Int = 50): List<TraktPublicList>

    /**
     * Trending counterpart of getPopularLists, with the same paging defaults.
     */
    @GET("lists/trending")
    suspend fun getTrendingLists(@Query("page") page: Int = 1, @Query("limit") limit: Int = 50): List<TraktPublicList>

    /**
     * Reads any user's list by username and slug, sorted by rank ascending by default, 40 items
     * per page.
     */
    @GET("users/{id}/lists/{list_id}/items")
    suspend fun getListItems(
        @Path("id") username: String,
        @Path("list_id") listSlug: String,
        @Query("sort_by") sortBy: String = "rank",
        @Query("sort_how") sortHow: String = "asc",
        @Query("page") pageNumber: Int = 1,
        @Query("limit") limit: Int = 40,
        @Query("extended") extended: String = "full"
    ): List<TraktListItem>

    /**
     * Movie-only slice of a list; Retrofit leaves the null sort values out of the query, so
     * Trakt's own order applies.
     */
    @GET("users/{id}/lists/{list_id}/items/movie")
    suspend fun getListMovies(
        @Path("id") user: String,
        @Path("list_id") listSlug: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort_how") sortHow: String? = null
    ): List<TraktListItem>

    /**
     * Show-only counterpart of getListMovies, with the same null-sort handling.
     */
    @GET("users/{id}/lists/{list_id}/items/show")
    suspend fun getListShows(
        @Path("id") user: String,
        @Path("list_id") listSlug: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("sort_by") sortBy: String? = null,
        @Query("sort_how") sortHow: String? = null
    ): List<TraktListItem>

    /** Adds the items to one of the user's lists (by slug). */
    @POST("users/{id}/lists/{list_id}/items")
    suspend fun addToList(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Path("list_id") listSlug: String,
        @Body items: TraktSyncRequest
    ): Response<Unit>

    /** Takes the items out of one of the user's lists (by slug). */
    @POST("users/{id}/lists/{list_id}/items/remove")
    suspend fun removeFromList(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Path("list_id") listSlug: String,
        @Body items: TraktSyncRequest
    ): Response<Unit>

    /** Creates a list of the user's. */
    @POST("users/{id}/lists")
    suspend fun createList(
        @Header("Authorization") authHeader: String,
        @Path("id") userSlug: String,
        @Body list: TraktUserList
    ): Response<TraktUserList>

    // Movies and shows

    @GET("movies/popular")
    suspend fun getPopularMovies(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("extended") extended: String = "full"
    ): List<TraktMovie>

    /**
     * Returns TraktTrendingMovie, a different type from the TraktMovie that getPopularMovies
     * returns.
     */
    @GET("movies/trending")
    suspend fun getTrendingMovies(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("extended") extended: String = "full"
    ): List<TraktTrendingMovie>

    /**
     * Show counterpart of getPopularMovies, with the same paging and extended defaults.
     */
    @GET("shows/popular")
    suspend fun getPopularShows(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("extended") extended: String = "full"
    ): List<TraktShow>

    /**
     * Returns TraktTrendingShow rather than TraktShow, matching the trending and popular split for
     * movies.
     */
    @GET("shows/trending")
    suspend fun getTrendingShows(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20,
        @Query("extended") extended: String = "full"
    ): List<TraktTrendingShow>

    /**
     * Needs the user's token. Here limit comes before page, unlike the catalog reads, so
     * positional arguments would swap them; pass them by name.
     */
    @GET("recommendations/movies")
    suspend fun getRecommendedMovies(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full"
    ): List<TraktMovie>

    /**
     * Show form of getRecommendedMovies, with the same limit-then-page order.
     */
    @GET("recommendations/shows")
    suspend fun getRecommendedShows(
        @Header("Authorization") authHeader: String,
        @Query("limit") limit: Int = 20,
        @Query("page") page: Int = 1,
        @Query("extended") extended: String = "full"
    ): List<TraktShow>

    /** id is a Trakt id, slug or IMDb id. */
    @GET("movies/{id}/related")
    suspend fun getRelatedMovies(
        @Path("id") id: String,
        @Query("extended") extended: String = "full"
    ): List<TraktMovie>

    /**
     * Takes the same id forms as getRelatedMovies.
     */
    @GET("shows/{id}/related")
    suspend fun getRelatedShows(
        @Path("id") id: String,
        @Query("extended") extended: String = "full"
    ): List<TraktShow>

    /**
     * showId is a Trakt id, slug or IMDb id; season is Trakt's number, in which 0 holds specials.
     */
    @GET("shows/{id}/seasons/{season}")
    suspend fun getSeasonEpisodes(
        @Path("id") showId: String,
        @Path("season") season: Int,
        @Query("extended") extended: String = "full"
    ): List<TraktEpisode>

    /**
     * authHeader defaults to null, and Retrofit then sends no Authorization header. Because
     * authHeader is the first parameter, id must be passed by name when the header is left out.
     */
    @GET("shows/{id}/progress/watched")
    suspend fun getShowWatchedProgress(
        @Header("Authorization") authHeader: String? = null,
        @Path("id") id: String
    ): TraktShowProgress

    /** type is "movie" or "show". */
    @GET("search/tmdb/{id}")
    suspend fun lookupByTmdbId(
        @Path("id") tmdbId: Int,
        @Query("type") type: String
    ): List<TraktSearchResult>

    /** Episodes of the user's shows airing from startDate (yyyy-MM-dd) for days days. */
    @GET("calendars/my/shows/{start_date}/{days}")
    suspend fun getMyCalendarShows(
        @Header("Authorization") authHeader: String,
        @Path("start_date") startDate: String,
        @Path("days") days: Int
    ): List<TraktCalendarEntry>
}
