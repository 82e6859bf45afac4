/*
 * Gson model of the skip-times reply; missing fields default to false and null.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

data class AniSkipResponse(
    @SerializedName("found") val found: Boolean = false,
    @SerializedName("results") val results: List<AniSkipResult>? = null
)
