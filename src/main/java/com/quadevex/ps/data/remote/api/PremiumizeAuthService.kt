/*
 * Runs Premiumize's device login as two form posts: first a device code for the client id, then
 * repeated posts with that code until a token comes back. getToken returns a raw Response, so the
 * expected pending 400 arrives as a status to check instead of an HttpException.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDeviceCodeResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Premiumize's OAuth device flow (base https://www.premiumize.me/): both steps post to token.
 */
interface PremiumizeAuthService {

    /**
     * response_type defaults to device_code, so callers pass only the client id; getToken's
     * grant_type default pairs with it.
     */
    @FormUrlEncoded
    @POST("token")
    suspend fun getDeviceCode(
        @Field("client_id") clientId: String,
        @Field("response_type") responseType: String = "device_code"
    ): PremiumizeDeviceCodeResponse

    /** 400 with error "authorization_pending" until the user approves. */
    @FormUrlEncoded
    @POST("token")
    suspend fun getToken(
        @Field("client_id") clientId: String,
        @Field("code") deviceCode: String,
        @Field("grant_type") grantType: String = "device_code"
    ): Response<PremiumizeTokenResponse>
}
