package com.quadevex.ps.data.remote.model.alldebrid

import com.google.gson.annotations.SerializedName

/**
 * The data of magnet/status, magnet/upload and magnet/instant: one entry per magnet.
 */
data class AllDebridMagnetsData<T>(
    @SerializedName("magnets")
    val magnets: List<T>?
)

/** A magnet just uploaded (or already known); ready tells it is cached. */
data class AllDebridUploadedMagnet(
    @SerializedName("magnet")
    val magnet: String?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("ready")
    val ready: Boolean?,
    @SerializedName("error")
    val error: AllDebridError?
)

/** Whether a magnet is instantly available (cached). */
data class AllDebridInstantMagnet(
    @SerializedName("magnet")
    val magnet: String?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("instant")
    val instant: Boolean
)
