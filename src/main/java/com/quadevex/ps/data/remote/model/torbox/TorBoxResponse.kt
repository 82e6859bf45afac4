package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

/**
 * TorBox wraps every answer: success tells the outcome, error and detail explain a failure.
 */
data class TorBoxResponse<T>(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error")
    val error: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("data")
    val data: T?
)
