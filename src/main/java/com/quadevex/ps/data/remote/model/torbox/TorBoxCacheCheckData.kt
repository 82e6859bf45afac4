/*
 * Gson wrapper for a cache check reply; data is null when absent.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxCacheCheckData(
    @SerializedName("data")
    val data: List<TorBoxCacheResult>?
)
