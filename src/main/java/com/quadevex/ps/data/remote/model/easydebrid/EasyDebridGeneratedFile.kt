/*
 * Describes one generated file by name, download url, size and directory path; Gson leaves any
 * absent field null.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridGeneratedFile(
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("directory")
    val directory: List<String>?,
)
