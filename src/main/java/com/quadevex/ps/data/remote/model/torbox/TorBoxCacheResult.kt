/*
 * One cache check entry keyed by hash; Gson leaves name, size and files null when missing.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxCacheResult(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("files")
    val files: List<TorBoxCacheFile>?
)
