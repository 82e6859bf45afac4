package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * AllDebrid wraps every answer: status is "success" with data, or "error" with error.
 */
data class AllDebridResponse<T>(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: T?,
    @SerializedName("error")
    val error: AllDebridError?
) {
    val isSuccess: Boolean get() = status == "success"
}

data class AllDebridError(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
)
