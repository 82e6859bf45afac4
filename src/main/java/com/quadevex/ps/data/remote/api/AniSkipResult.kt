/*
 * Gson model of one skip entry: its interval, its type string and an optional id.
 */
package com.quadevex.ps.data.remote.api

import com.google.gson.annotations.SerializedName

data class AniSkipResult(
    @SerializedName("interval") val interval: AniSkipInterval,
    @SerializedName("skipType") val skipType: String,
    @SerializedName("skipId") val skipId: String? = null
)
