/*
 * Serializable collection entry holding display fields and links, with a computed fallback list of
 * links.
 */
package com.quadevex.ps.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserCollectionItem(
    val id: String,
    val name: String,
    val links: List<UserCollectionLink> = emptyList(),
    val imageUrl: String,
    val focusGifUrl: String? = null,
    val traktListUrl: String? = null
) {
    /**
     * When links is empty and traktListUrl is set, this gives one unnamed link built from that
     * URL; when neither is present, it gives an empty list.
     */
    val resolvedLinks: List<UserCollectionLink>
        get() = links.ifEmpty { traktListUrl?.let { listOf(UserCollectionLink(url = it)) } ?: emptyList() }
}
