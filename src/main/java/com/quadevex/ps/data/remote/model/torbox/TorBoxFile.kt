/*
 * Gson model for one stored file; id, name and size are declared non-null, while md5, s3Path,
 * mimetype and shortName may be absent.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

data class TorBoxFile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("md5")
    val md5: String?,
    @SerializedName("s3_path")
    val s3Path: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("size")
    val size: Long,
    @SerializedName("mimetype")
    val mimetype: String?,
    @SerializedName("short_name")
    val shortName: String?
)
