/*
 * Request body with a url; a null clientIp is left out by Gson's default settings.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridGenerateRequest(
    @SerializedName("url")
    val url: String,
    @SerializedName("client_ip")
    val clientIp: String? = null,
)
