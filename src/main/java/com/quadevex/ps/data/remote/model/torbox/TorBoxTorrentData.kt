package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

/**
 * The torrent a createtorrent call added (or found already added).
 */
data class TorBoxTorrentData(
    @SerializedName("torrent_id")
    val torrentId: Int?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("auth_id")
    val authId: String?
)
