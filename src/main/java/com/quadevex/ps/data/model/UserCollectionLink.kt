/*
 * Serializable link with a required URL and an optional name that defaults to null when absent.
 */
package com.quadevex.ps.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserCollectionLink(
    val url: String,
    val name: String? = null
)
