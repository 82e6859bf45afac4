/*
 * Gson model for the device token reply; apiToken returns accessToken unchanged, null included.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxDeviceTokenData(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?
) {
    val apiToken: String? get() = accessToken
}
