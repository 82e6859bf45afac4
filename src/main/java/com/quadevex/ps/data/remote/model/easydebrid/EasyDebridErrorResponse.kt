/*
 * Holds the optional message that a JSON error body carries under "error".
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridErrorResponse(
    @SerializedName("error")
    val error: String?,
)
