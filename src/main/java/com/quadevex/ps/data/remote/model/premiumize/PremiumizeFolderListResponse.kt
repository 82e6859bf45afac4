/*
 * Gson maps one Premiumize folder listing here: the wrapper carries status, message and the
 * folder's own id, name and parent, with its children as PremiumizeItem entries and the folders
 * above it as PremiumizeBreadcrumb entries.
 */
package com.quadevex.ps.data.remote.model.premiumize

import com.google.gson.annotations.SerializedName

/**
 * One folder of the cloud: its items (type "folder" or "file") and the path to it.
 */
data class PremiumizeFolderListResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String?,
    @SerializedName("content") val content: List<PremiumizeItem>?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("folder_id") val folderId: String?,
    @SerializedName("breadcrumbs") val breadcrumbs: List<PremiumizeBreadcrumb>?
)

/**
 * id, name and type are non-null in Kotlin, but Gson can still leave them null when the JSON omits
 * them.
 */
data class PremiumizeItem(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("size") val size: Long?,
    @SerializedName("created_at") val createdAt: Long?,
    @SerializedName("mime_type") val mimeType: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("stream_link") val streamLink: String?
)

/**
 * All three fields are nullable.
 */
data class PremiumizeBreadcrumb(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("parent_id") val parentId: String?
)
