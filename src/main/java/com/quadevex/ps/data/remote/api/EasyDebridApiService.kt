/*
 * Retrofit calls to EasyDebrid. Each call suspends and takes the Authorization value as a
 * parameter, so the caller builds the Bearer string for every call. Lookup and generate send their
 * requests as bodies.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridGenerateRequest
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridGenerateResponse
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridLookupRequest
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridLookupResponse
import com.quadevex.ps.data.remote.model.easydebrid.EasyDebridUserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * EasyDebrid API (base https://easydebrid.com/api/); every call takes "Bearer <api key>".
 */
interface EasyDebridApiService {

    /**
     * Reads the account details for that key.
     */
    @GET("v1/user/details")
    suspend fun getUserDetails(@Header("Authorization") authHeader: String): EasyDebridUserResponse

    /** Tells per link, in request order, whether it is cached. */
    @POST("v1/link/lookup")
    suspend fun lookupLinks(
        @Header("Authorization") authHeader: String,
        @Body request: EasyDebridLookupRequest
    ): EasyDebridLookupResponse

    /**
     * Posts an EasyDebridGenerateRequest, with the same Authorization header as lookupLinks.
     */
    @POST("v1/link/generate")
    suspend fun generateLink(
        @Header("Authorization") authHeader: String,
        @Body request: EasyDebridGenerateRequest
    ): EasyDebridGenerateResponse
}
