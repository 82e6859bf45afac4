package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.realdebrid.RealDebridCredentialsResponse
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridDeviceCodeResponse
import com.quadevex.ps.data.remote.model.realdebrid.RealDebridTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Real-Debrid's device flow for open-source apps: a device code, then (once the user approved
 * it) credentials of the user's own client, then tokens. A refresh posts the refresh token as
 * code with the same grant type.
 */
interface RealDebridAuthService {

    companion object {
        const val BASE_URL = "https://api.real-debrid.com/oauth/v2/"
        const val DEVICE_GRANT_TYPE = "http://oauth.net/grant_type/device/1.0"
    }

    @GET("device/code")
    suspend fun getDeviceCode(
        @Query("client_id") clientId: String,
        @Query("new_credentials") newCredentials: String = "yes"
    ): RealDebridDeviceCodeResponse

    /** 403 until the user has approved the code. */
    @GET("device/credentials")
    suspend fun getDeviceCredentials(
        @Query("client_id") clientId: String,
        @Query("code") deviceCode: String
    ): Response<RealDebridCredentialsResponse>

    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String = DEVICE_GRANT_TYPE
    ): RealDebridTokenResponse
}
