package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * apikey is set once the user has activated the PIN.
 */
data class AllDebridPinCheckData(
    @SerializedName("activated")
    val activated: Boolean,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("apikey")
    val apikey: String?
)
