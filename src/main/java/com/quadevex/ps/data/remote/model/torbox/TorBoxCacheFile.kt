/*
 * Gson model for one file listed in a cache check result.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxCacheFile(
    @SerializedName("name")
    val name: String,
    @SerializedName("size")
    val size: Long
)
