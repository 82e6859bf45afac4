/*
 * Describes one extra parameter a catalog can accept.
 */
package com.quadevex.ps.data.model.addon

data class StremioCatalogExtra(
    val name: String,
    val isRequired: Boolean = false,
    val options: List<String>? = null
)
