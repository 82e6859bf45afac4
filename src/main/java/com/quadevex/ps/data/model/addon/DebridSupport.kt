/*
 * Holds one Boolean flag per debrid service, each defaulting to true, so an instance built without
 * arguments marks every service as supported; @SerializedName fixes the JSON keys Gson maps.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.annotations.SerializedName

data class DebridSupport(
    @SerializedName("premiumize")
    val premiumize: Boolean = true,
    @SerializedName("realDebrid")
    val realDebrid: Boolean = true,
    @SerializedName("allDebrid")
    val allDebrid: Boolean = true,
    @SerializedName("torBox")
    val torBox: Boolean = true,
    @SerializedName("easyDebrid")
    val easyDebrid: Boolean = true
)
