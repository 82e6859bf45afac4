package com.quadevex.ps.data.remote.model.realdebrid

import com.google.gson.annotations.SerializedName

/**
 * A torrent with its files. status "waiting_files_selection" asks for selectFiles;
 * "downloaded" has one link per selected file, in file order.
 */
data class RealDebridTorrentInfo(
    @SerializedName("id") val id: String,
    @SerializedName("filename") val filename: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("bytes") val bytes: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("progress") val progress: Double?,
    @SerializedName("added") val added: String?,
    @SerializedName("files") val files: List<RealDebridTorrentFile>?,
    @SerializedName("links") val links: List<String>?
)

/** selected is 1 when the file is part of the download. */
data class RealDebridTorrentFile(
    @SerializedName("id") val id: Int,
    @SerializedName("path") val path: String?,
    @SerializedName("bytes") val bytes: Long?,
    @SerializedName("selected") val selected: Int?
)
