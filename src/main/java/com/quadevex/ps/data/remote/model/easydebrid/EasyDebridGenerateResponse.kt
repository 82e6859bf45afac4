/*
 * Generate reply holding files or an error text; either may be missing, so both are nullable.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridGenerateResponse(
    @SerializedName("files")
    val files: List<EasyDebridGeneratedFile>?,
    @SerializedName("error")
    val error: String?,
)
