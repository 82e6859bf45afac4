/*
 * Describes one file in a lookup result by name, size and folder, any of which may be null.
 */
package com.quadevex.ps.data.remote.model.easydebrid

import com.google.gson.annotations.SerializedName

data class EasyDebridLookupFile(
    @SerializedName("name")
    val name: String?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("folder")
    val folder: String?,
)
