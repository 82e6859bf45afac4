/*
 * Gson model whose url is read from the reply's data field.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxDownloadData(
    @SerializedName("data")
    val url: String?
)
