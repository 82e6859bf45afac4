/*
 * Models a Stremio addon manifest read by Gson, keeping resources and catalogs as raw lists
 * because their entries may be plain strings or JSON objects, which Gson presents as maps.
 * Computed properties re-parse those raw lists on every read into typed catalogs, resource names
 * and the stream resource. The supports checks build on resourceNames and types, and
 * isValidStreamAddon combines them. Nothing is cached, so each read repeats the parsing.
 */
package com.quadevex.ps.data.model.addon

import com.google.gson.annotations.SerializedName

/**
 * Stremio addon manifest.
 *
 * - Store raw resources and catalogs (support both string and object forms)
 * - Parse on-demand via parsedCatalogs computed property
 */
data class StremioManifest(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("types") val types: List<String>?,
    @SerializedName("resources") val resources: List<Any?>?,
    @SerializedName("catalogs") val catalogs: List<Any?>?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("background") val background: String?,
    @SerializedName("contactEmail") val contactEmail: String?,
    @SerializedName("behaviorHints") val behaviorHints: StremioManifestBehaviorHints?,
    @SerializedName("idPrefixes") val idPrefixes: List<String>?
) {
    /**
     * Parse catalogs given as objects; entries of any other form, or without
     * a type or id, are skipped
     */
    val parsedCatalogs: List<StremioCatalog>
        get() = catalogs?.mapNotNull { raw ->
            when (raw) {
                is Map<*, *> -> {
                    // Gson presents each JSON object as a map with string keys, so the cast only
                    // fixes the key type for the lookups below.
                    val m = raw as Map<String, Any?>
                    // A missing or non-string type or id drops the whole catalog, because the
                    // label returns from the outer mapNotNull lambda.
                    val type = m["type"] as? String ?: return@mapNotNull null
                    val catId = m["id"] as? String ?: return@mapNotNull null
                    val rawExtra = m["extra"] as? List<*>
                    // Inside this inner lambda the same label drops only the current extra; for
                    // extras [{"name":"genre"},{"options":[]}] only genre survives, with
                    // isRequired false.
                    val extra = rawExtra?.mapNotNull { e ->
                        val em = e as Map<String, Any?>
                        StremioCatalogExtra(
                            name = em["name"] as? String ?: return@mapNotNull null,
                            isRequired = em["isRequired"] as? Boolean ?: false,
                            options = em["options"] as? List<String>
                        )
                    }
                    // pageSize accepts any Number and truncates it, so 20.0 becomes 20; the extra
                    // name lists are trimmed and blank entries removed, so [" search ", ""] gives
                    // [search].
                    StremioCatalog(
                        type = type,
                        id = catId,
                        name = m["name"] as? String,
                        extra = extra,
                        pageSize = (m["pageSize"] as? Number)?.toInt(),
                        showInHome = m["showInHome"] as? Boolean,
                        extraSupported = (m["extraSupported"] as? List<*>)?.map { (it as String).trim() }
                            ?.filter { it.isNotBlank() },
                        extraRequired = (m["extraRequired"] as? List<*>)?.map { (it as String).trim() }
                            ?.filter { it.isNotBlank() }
                    )
                }
                else -> null
            }
        } ?: emptyList()

    /**
     * Extract resource names (handles both string and object forms)
     */
    val resourceNames: List<String>
        get() = resources?.mapNotNull { raw ->
            when (raw) {
                is String -> raw
                is Map<*, *> -> (raw as Map<String, Any?>)["name"] as? String
                else -> null
            }
        } ?: emptyList()

    /**
     * First "stream" resource, given either as a string or as an object
     */
    val streamResource: StremioResource?
        get() = resources?.mapNotNull { raw ->
            when (raw) {
                is String -> if (raw == "stream") StremioResource(
                    "stream",
                    types ?: emptyList(),
                    null
                ) else null
                is Map<*, *> -> {
                    // Every entry is mapped before firstOrNull picks the earliest match, so the
                    // result is null when resources is null or holds no stream entry.
                    val m = raw as Map<String, Any?>
                    val name = m["name"] as? String ?: return@mapNotNull null
                    // Objects whose name is missing or is not exactly stream yield no resource.
                    if (name != "stream") return@mapNotNull null
                    // The object form uses its own types, falling back to the manifest types and
                    // then to an empty list; idPrefixes stays null when absent.
                    StremioResource(
                        name = name,
                        types = (m["types"] as? List<String>) ?: types ?: emptyList(),
                        idPrefixes = m["idPrefixes"] as? List<String>
                    )
                }
                else -> null
            }
        }?.firstOrNull()

    /**
     * True for a catalog resource or for a non-empty raw catalogs list, even when none of its
     * entries would parse.
     */
    fun supportsCatalogs(): Boolean =
        "catalog" in resourceNames || catalogs?.isNotEmpty() == true

    /**
     * This check goes through resourceNames, so both "stream" and {"name":"stream"} count.
     */
    fun supportsStreaming(): Boolean = "stream" in resourceNames

    fun supportsMeta(): Boolean = "meta" in resourceNames

    fun supportsSearch(): Boolean = "search" in resourceNames

    fun supportsSubtitles(): Boolean = "subtitles" in resourceNames

    /**
     * A null types list counts as unsupported here and for series.
     */
    fun supportsMovies(): Boolean = types?.contains("movie") == true

    fun supportsSeries(): Boolean = types?.contains("series") == true

    /**
     * Needs a stream resource plus movie or series in the manifest types; types ["tv"] with a
     * stream resource gives false.
     */
    val isValidStreamAddon: Boolean
        get() = supportsStreaming() && (supportsMovies() || supportsSeries())
}
