/*
 * Declares Retrofit suspend calls to the TorBox HTTP API, resolved against BASE_URL, with each
 * reply wrapped in a typed TorBoxResponse. Sign-in uses a device flow: requestDeviceCode starts it
 * without credentials, and pollForDeviceToken exchanges a TorBoxDeviceTokenRequest for a token.
 * Every other call takes an Authorization header string that the caller must build.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.torbox.TorBoxCacheResult
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceCodeData
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceTokenData
import com.quadevex.ps.data.remote.model.torbox.TorBoxDeviceTokenRequest
import com.quadevex.ps.data.remote.model.torbox.TorBoxResponse
import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentData
import com.quadevex.ps.data.remote.model.torbox.TorBoxTorrentInfo
import com.quadevex.ps.data.remote.model.torbox.TorBoxUserData
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TorBoxApiService {

    companion object {
        /**
         * Endpoint paths have no leading slash, so Retrofit appends them under this root, which
         * must end in a slash.
         */
        const val BASE_URL = "https://api.torbox.app/"
    }

    /**
     * This is the only call that sends a JSON body, and it carries no Authorization header.
     */
    @POST("v1/api/user/auth/device/token")
    suspend fun pollForDeviceToken(
        @Body request: TorBoxDeviceTokenRequest
    ): TorBoxResponse<TorBoxDeviceTokenData>

    /**
     * The app value defaults to QUADEVEX; passing null drops the query parameter.
     */
    @GET("v1/api/user/auth/device/start")
    suspend fun requestDeviceCode(
        @Query("app") app: String? = "QUADEVEX"
    ): TorBoxResponse<TorBoxDeviceCodeData>

    @GET("v1/api/user/me")
    suspend fun getUser(
        @Header("Authorization") authHeader: String
    ): TorBoxResponse<TorBoxUserData>

    /**
     * Null fields such as name are left out of the form, while defaults like seed 3 and allow_zip
     * false are sent as written.
     */
    @FormUrlEncoded
    @POST("v1/api/torrents/createtorrent")
    suspend fun createTorrent(
        @Header("Authorization") authHeader: String,
        @Field("magnet") magnet: String,
        @Field("seed") seed: Int? = 3,
        @Field("allow_zip") allowZip: Boolean? = false,
        @Field("name") name: String? = null,
        @Field("as_queued") asQueued: Boolean? = false,
    ): TorBoxResponse<TorBoxTorrentData>

    /**
     * Null bypass_cache, offset and limit are omitted from the URL, so the server applies its own
     * defaults.
     */
    @GET("v1/api/torrents/mylist")
    suspend fun getTorrentList(
        @Header("Authorization") authHeader: String,
        @Query("bypass_cache") bypassCache: Boolean? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
    ): TorBoxResponse<List<TorBoxTorrentInfo>>

    /**
     * This uses the same path as getTorrentList, but with id set the payload is decoded as a
     * single object instead of a list.
     */
    @GET("v1/api/torrents/mylist")
    suspend fun getTorrent(
        @Header("Authorization") authHeader: String,
        @Query("id") id: Int,
        @Query("bypass_cache") bypassCache: Boolean? = null,
    ): TorBoxResponse<TorBoxTorrentInfo>

    /**
     * The token goes in the query string in addition to the Authorization header, and the payload
     * is decoded as a plain string.
     */
    @GET("v1/api/torrents/requestdl")
    suspend fun requestDownload(
        @Header("Authorization") authHeader: String,
        @Query("token") token: String,
        @Query("torrent_id") torrentId: Int,
        @Query("file_id") fileId: Int,
        @Query("zip_link") zipLink: Boolean? = false,
    ): TorBoxResponse<String>

    /**
     * All hashes are sent as one hash query value, exactly as the caller passes them.
     */
    @GET("v1/api/torrents/checkcached")
    suspend fun checkCached(
        @Header("Authorization") authHeader: String,
        @Query("hash") hashes: String,
        @Query("format") format: String? = "list",
        @Query("list_files") listFiles: Boolean? = false,
    ): TorBoxResponse<List<TorBoxCacheResult>>

    /**
     * The payload type is Any, so Gson decodes it without a model class.
     */
    @FormUrlEncoded
    @POST("v1/api/torrents/controltorrent")
    suspend fun controlTorrent(
        @Header("Authorization") authHeader: String,
        @Field("torrent_id") torrentId: Int,
        @Field("operation") operation: String,
        @Field("all") all: Boolean? = false,
    ): TorBoxResponse<Any>
}
