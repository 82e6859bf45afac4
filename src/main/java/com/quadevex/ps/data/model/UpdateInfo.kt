package com.quadevex.ps.data.model

import com.google.gson.annotations.SerializedName

/**
 * One channel's entry of version.json. An update is forced when forceUpdate is set or the
 * installed version is below minVersion.
 */
data class UpdateInfo(
    @SerializedName("version")
    val version: String,
    @SerializedName("download_url")
    val downloadUrl: String? = null,
    @SerializedName("release_notes")
    val releaseNotes: String? = null,
    @SerializedName("force_update")
    val forceUpdate: Boolean = false,
    @SerializedName("min_version")
    val minVersion: String? = null
)
