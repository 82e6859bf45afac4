package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * The PIN the user enters at userUrl; check and pin poll for the API key until expiresIn
 * seconds have passed.
 */
data class AllDebridPinData(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("check")
    val check: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("user_url")
    val userUrl: String,
    @SerializedName("base_url")
    val baseUrl: String?,
    @SerializedName("check_url")
    val checkUrl: String?
)
