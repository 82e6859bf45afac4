/*
 * Catalog descriptor whose derived values set paging and decide home-screen visibility from its
 * optional fields.
 */
package com.quadevex.ps.data.model.addon

data class StremioCatalog(
    val type: String,
    val id: String,
    val name: String?,
    val extra: List<StremioCatalogExtra>? = null,
    val pageSize: Int? = null,
    val showInHome: Boolean? = null,
    val extraSupported: List<String>? = null,
    val extraRequired: List<String>? = null,
) {
    val effectivePageSize: Int
        get() = pageSize ?: 20

    val supportsSkip: Boolean
        get() {
            // Checks extraSupported first, then extra names; a null list counts as no skip.
            val fromArray = extraSupported?.any { it.contains("skip") } == true
            if (fromArray) return true
            return extra?.any { it.name.contains("skip") } == true
        }

    fun isSearchOnly(): Boolean {
        // A search extra that isn't required does not make it search-only.
        return extra?.any { it.name.contains("search") && it.isRequired } == true
    }

    fun shouldShowOnHome(): Boolean {
        if (isSearchOnly()) return false
        // Null showInHome means shown; only an explicit false hides it.
        if (showInHome == false) return false
        return true
    }
}
