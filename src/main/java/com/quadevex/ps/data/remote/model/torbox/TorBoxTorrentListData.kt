/*
 * Wraps the torrents array of a TorBox list response; the list itself may be null.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxTorrentListData(
    @SerializedName("torrents") val torrents: List<TorBoxTorrentInfo>?,
)
