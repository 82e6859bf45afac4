/*
 * Retrofit calls to AllDebrid, all suspending and each returning the AllDebridResponse envelope
 * around its own data type. getPin and checkPin run the PIN sign-in that yields the apikey, and
 * the other calls pass that key as a query parameter. Every call sends agent, which defaults to
 * AGENT, so callers usually leave it out.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.alldebrid.AllDebridInstantMagnet
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridMagnetDetail
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridMagnetsData
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinCheckData
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridPinData
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridResponse
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridUnlockData
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridUploadedMagnet
import com.quadevex.ps.data.remote.model.alldebrid.AllDebridUserData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * AllDebrid API v4 (base https://api.alldebrid.com/). Every call names the app as agent; calls
 * for the account take its apikey, which the PIN flow hands out.
 */
interface AllDebridApiService {

    companion object {
        /**
         * Sent as the agent query parameter whenever a caller leaves agent out.
         */
        const val AGENT = "quadevex"
    }

    @GET("v4/pin/get")
    suspend fun getPin(@Query("agent") agent: String = AGENT): AllDebridResponse<AllDebridPinData>

    /**
     * Polled with the check and pin strings from the PIN flow until the user has confirmed it.
     */
    @GET("v4/pin/check")
    suspend fun checkPin(
        @Query("check") check: String,
        @Query("pin") pin: String,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridPinCheckData>

    @GET("v4/user")
    suspend fun getUser(
        @Query("apikey") apiKey: String,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridUserData>

    /**
     * Form-encoded: each magnet becomes its own magnets[] field in the body, while apikey and
     * agent stay in the query.
     */
    @FormUrlEncoded
    @POST("v4/magnet/upload")
    suspend fun uploadMagnets(
        @Query("apikey") apiKey: String,
        @Field("magnets[]") magnets: List<String>,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridMagnetsData<AllDebridUploadedMagnet>>

    /**
     * Uses the same body encoding as uploadMagnets, sent to magnet/instant.
     */
    @FormUrlEncoded
    @POST("v4/magnet/instant")
    suspend fun checkInstant(
        @Query("apikey") apiKey: String,
        @Field("magnets[]") magnets: List<String>,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridMagnetsData<AllDebridInstantMagnet>>

    /** Without id, every magnet of the account. */
    @GET("v4/magnet/status")
    suspend fun getMagnetStatus(
        @Query("apikey") apiKey: String,
        @Query("id") id: Long? = null,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridMagnetsData<AllDebridMagnetDetail>>

    /**
     * A GET that removes the magnet with this id; its data is typed Any.
     */
    @GET("v4/magnet/delete")
    suspend fun deleteMagnet(
        @Query("apikey") apiKey: String,
        @Query("id") id: Long,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<Any>

    /**
     * Takes the link as a query parameter, which Retrofit URL-encodes.
     */
    @GET("v4/link/unlock")
    suspend fun unlockLink(
        @Query("apikey") apiKey: String,
        @Query("link") link: String,
        @Query("agent") agent: String = AGENT
    ): AllDebridResponse<AllDebridUnlockData>
}
