/*
 * Declares the Real-Debrid REST calls that turn a magnet into a playable link and that manage the
 * account's torrents and downloads. Each method takes the full Authorization string, so the caller
 * builds "Bearer <token>" for every request. Calls that only signal success, selectFiles and
 * deleteTorrent, return Response<Unit>, so their status is read without a body to parse. The other
 * calls decode JSON straight into models and throw on an error status.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.JsonElement
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridAddMagnetResponse
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDownload
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTorrentInfo
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTorrentListItem
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridUnrestrictResponse
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridUser
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Real-Debrid REST API; every call takes "Bearer <access token>". A magnet becomes a link by
 * addMagnet, selectFiles, getTorrentInfo (links once "downloaded") and unrestrictLink.
 */
interface RealDebridApiService {

    companion object {
        /**
         * None of the paths below starts with a slash, so Retrofit resolves them under this whole
         * base, /rest/1.0/ included.
         */
        const val BASE_URL = "https://api.real-debrid.com/rest/1.0/"
    }

    /**
     * Needs only the token, which makes it a check that a stored token is still accepted; it
     * throws on 401.
     */
    @GET("user")
    suspend fun getUser(@Header("Authorization") authHeader: String): RealDebridUser

    /**
     * The magnet goes form-encoded in the body; the torrent id this returns is the one
     * selectFiles, getTorrentInfo and deleteTorrent take as torrentId.
     */
    @FormUrlEncoded
    @POST("torrents/addMagnet")
    suspend fun addMagnet(
        @Header("Authorization") authHeader: String,
        @Field("magnet") magnet: String
    ): RealDebridAddMagnetResponse

    /** files is "all" or comma-separated file ids. */
    @FormUrlEncoded
    @POST("torrents/selectFiles/{id}")
    suspend fun selectFiles(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String,
        @Field("files") files: String
    ): Response<Unit>

    /**
     * Call this after selectFiles; asking before files are selected does not yet give usable
     * links.
     */
    @GET("torrents/info/{id}")
    suspend fun getTorrentInfo(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String
    ): RealDebridTorrentInfo

    /**
     * Returns one page of at most limit entries (100 by default); later entries need higher page
     * numbers.
     */
    @GET("torrents")
    suspend fun getTorrents(
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): List<RealDebridTorrentListItem>

    /**
     * Takes the same torrentId as getTorrentInfo; the caller checks isSuccessful, since there is
     * no model to decode.
     */
    @DELETE("torrents/delete/{id}")
    suspend fun deleteTorrent(
        @Header("Authorization") authHeader: String,
        @Path("id") torrentId: String
    ): Response<Unit>

    /**
     * link is a host link taken from getTorrentInfo; the answer is decoded into
     * RealDebridUnrestrictResponse.
     */
    @FormUrlEncoded
    @POST("unrestrict/link")
    suspend fun unrestrictLink(
        @Header("Authorization") authHeader: String,
        @Field("link") link: String
    ): RealDebridUnrestrictResponse

    /** The unrestricted links of the account, newest first (the "downloads" library). */
    @GET("downloads")
    suspend fun getDownloads(
        @Header("Authorization") authHeader: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100
    ): List<RealDebridDownload>

    /** hashes joined by "/"; each hash maps to {"rd": [file variants]} when cached, else to []. */
    @GET("torrents/instantAvailability/{hashes}")
    suspend fun getInstantAvailability(
        @Header("Authorization") authHeader: String,
        @Path("hashes", encoded = true) hashes: String
    ): Map<String, JsonElement>
}
