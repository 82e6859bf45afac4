/*
 * Gson fills this data class from one torrent object in a TorBox response, and
 * TorBoxTorrentListData holds a list of them. Only id is non-nullable. Every other property is
 * nullable, so code that reads them must handle null for any key the JSON leaves out or sets to
 * null.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxTorrentInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("hash") val hash: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("magnet") val magnet: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("auth_id") val authId: String?,
    @SerializedName("download_state") val downloadState: String?,
    @SerializedName("seeds") val seeds: Int?,
    @SerializedName("peers") val peers: Int?,
    @SerializedName("ratio") val ratio: Double?,
    @SerializedName("progress") val progress: Double?,
    @SerializedName("download_speed") val downloadSpeed: Long?,
    @SerializedName("upload_speed") val uploadSpeed: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("eta") val eta: Long?,
    @SerializedName("server") val server: Int?,
    @SerializedName("torrent_file") val torrentFile: Boolean?,
    @SerializedName("expires_at") val expiresAt: String?,
    @SerializedName("download_present") val downloadPresent: Boolean?,
    @SerializedName("files") val files: List<TorBoxFile>?,
    @SerializedName("inactive_check") val inactiveCheck: Int?,
    @SerializedName("availability") val availability: Double?,
)
