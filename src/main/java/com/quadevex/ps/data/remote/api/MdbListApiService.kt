package com.quadevex.ps.data.remote.api

import com.quadevex.ps.data.remote.model.mdblist.MdbListItem
import com.quadevex.ps.data.remote.model.mdblist.MdbListItemsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * MDBList (base https://mdblist.com/): a public list as JSON by owner and slug, or a list by
 * numeric id through the keyed API at a full URL.
 */
interface MdbListApiService {
    @GET("lists/{user}/{slug}/json")
    suspend fun getListItems(
        @Path("user") user: String,
        @Path("slug") slug: String
    ): List<MdbListItem>

    @GET
    suspend fun getListItemsByApiId(@Url url: String): MdbListItemsResponse
}
