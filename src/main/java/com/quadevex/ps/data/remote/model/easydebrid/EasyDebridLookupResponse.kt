/*
 * Lookup reply holding result items or an error text, either possibly absent.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridLookupResponse(
    @SerializedName("result")
    val result: List<EasyDebridLookupItem>?,
    @SerializedName("error")
    val error: String?,
)
