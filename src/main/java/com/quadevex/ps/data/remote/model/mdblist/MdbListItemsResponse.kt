package com.quadevex.ps.data.remote.model.mdblist

import com.google.gson.annotations.SerializedName

/**
 * The items of a list fetched by its numeric id: movies and shows apart.
 */
data class MdbListItemsResponse(
    @SerializedName("movies")
    val movies: List<MdbListItem> = emptyList(),
    @SerializedName("shows")
    val shows: List<MdbListItem> = emptyList()
)
