/*
 * Request body carrying the urls to look up in one call.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridLookupRequest(
    @SerializedName("urls")
    val urls: List<String>,
)
