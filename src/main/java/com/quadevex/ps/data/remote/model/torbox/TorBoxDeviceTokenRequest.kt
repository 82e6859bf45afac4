/*
 * Request body holding the device code, serialized by Gson as device_code.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxDeviceTokenRequest(
    @SerializedName("device_code")
    val deviceCode: String
)
