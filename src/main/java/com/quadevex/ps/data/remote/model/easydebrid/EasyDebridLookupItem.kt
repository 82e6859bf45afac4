/*
 * One entry of a lookup result, with its cache flag and files.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridLookupItem(
    @SerializedName("cached")
    val cached: Boolean,
    @SerializedName("files")
    val files: List<EasyDebridLookupFile>?,
)
