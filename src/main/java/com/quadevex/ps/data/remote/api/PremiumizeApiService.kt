/*
 * Declares Premiumize's account, cache, transfer and cloud-folder calls for Retrofit. Every method
 * takes both an Authorization header and an apikey query value, and Retrofit leaves out whichever
 * one is null, so callers pass only the credential that matches how the account was linked. Reads
 * are GETs with query parameters. Changes are form-encoded POSTs, with the apikey still in the
 * query string. For checkCache, the items[] list is sent as one repeated parameter per element,
 * for example items[]=a&items[]=b.
 */
package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.premiumize.PremiumizeAccountInfo
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeCacheCheckResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeDirectDlResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeFolderListResponse
import com.quadevex.ps.data.remote.model.premiumize.PremiumizeStatusResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Premiumize API (base https://www.premiumize.me/api/). An account linked by OAuth sends
 * "Bearer <token>", one linked by API key sends apikey; the other stays null.
 */
interface PremiumizeApiService {

    /**
     * Needs nothing but the credential, so it works with either auth form as long as the other is
     * null.
     */
    @GET("account/info")
    suspend fun getAccountInfo(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?
    ): PremiumizeAccountInfo

    /** items are magnets or hashes; the answer holds one flag per item. */
    @GET("cache/check")
    suspend fun checkCache(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Query("items[]") items: List<String>
    ): PremiumizeCacheCheckResponse

    /**
     * src goes in the form body, so a long magnet with ampersands is encoded there rather than in
     * the URL.
     */
    @FormUrlEncoded
    @POST("transfer/directdl")
    suspend fun directDownload(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Field("src") src: String
    ): PremiumizeDirectDlResponse

    /** Without id, the root folder. */
    @GET("folder/list")
    suspend fun listFolder(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Query("id") folderId: String? = null
    ): PremiumizeFolderListResponse

    /**
     * Files and folders are deleted through separate endpoints, so the caller picks this one or
     * deleteFolder by the kind of the entry.
     */
    @FormUrlEncoded
    @POST("item/delete")
    suspend fun deleteItem(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Field("id") id: String
    ): PremiumizeStatusResponse

    /**
     * Same form as deleteItem, for a folder id.
     */
    @FormUrlEncoded
    @POST("folder/delete")
    suspend fun deleteFolder(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Field("id") id: String
    ): PremiumizeStatusResponse

    /**
     * Renaming is split by kind in the same way as deleting; name carries the new name as a form
     * field.
     */
    @FormUrlEncoded
    @POST("item/rename")
    suspend fun renameItem(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Field("id") id: String,
        @Field("name") name: String
    ): PremiumizeStatusResponse

    /**
     * Folder counterpart of renameItem, with the same id and name fields.
     */
    @FormUrlEncoded
    @POST("folder/rename")
    suspend fun renameFolder(
        @Header("Authorization") authHeader: String?,
        @Query("apikey") apiKey: String?,
        @Field("id") id: String,
        @Field("name") name: String
    ): PremiumizeStatusResponse
}
