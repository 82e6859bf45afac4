package com.quadevex.ps.data.model.addon

import android.util.Base64
import com.google.gson.Gson
import com.quadevex.ps.data.local.entity.AddonConfigEntity
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runtime representation of an installed addon.
 */
data class InstalledAddon(
    val instanceId: String,
    val addonId: String,
    val instanceNumber: Int,
    val name: String,
    val version: String?,
    val description: String?,
    val baseUrl: String,
    val manifestUrl: String,
    val configuredUrl: String?,
    val isConfigured: Boolean,
    val addonType: String,
    val capabilities: List<String>,
    val debridSupport: DebridSupport?,
    val configFields: List<AddonConfigField>,
    val configValues: Map<String, String>,
    val priority: Int,
    val enabled: Boolean,
    val isCustom: Boolean,
    val targetScreen: String,
    val installedAt: Long,
    val lastUsedAt: Long?,
    // Raw JSON, parsed lazily
    val catalogsJson: String? = null,
    val resourcesJson: String? = null,
    // Quick Add fields
    val isQuickAdd: Boolean = false,
    val debridInjectionType: String? = null,
    val debridInjectionConfig: String? = null,  // JSON string
    // Bundle fields
    /** Bundle this addon belongs to. */
    val bundleId: String? = null,
    /** URL of the bundle. */
    val bundleUrl: String? = null,
    /** Bundle version. */
    val bundleVersion: Int? = null,
) {
    // Parse JSON fields lazily; unparsable or missing JSON gives an empty list
    val parsedCatalogs: List<StremioCatalog> by lazy {
        catalogsJson?.let {
            try {
                // The TypeToken keeps the element type at runtime; without it Gson would build a
                // list of generic maps instead of StremioCatalog.
                val type = object : com.google.gson.reflect.TypeToken<List<StremioCatalog>>() {}.type
                gson.fromJson<List<StremioCatalog>>(it, type)
            } catch (e: Exception) {
                // The null flows into the elvis below, so a parse failure, or JSON "null", yields
                // an empty list. The lazy block runs once per instance, and copy() creates a new
                // instance that parses again.
                null
            }
        } ?: emptyList()
    }

    val parsedResources: List<StremioResource> by lazy {
        resourcesJson?.let {
            try {
                val type = object : com.google.gson.reflect.TypeToken<List<StremioResource>>() {}.type
                gson.fromJson<List<StremioResource>>(it, type)
            } catch (e: Exception) {
                null
            }
        } ?: emptyList()
    }

    companion object {
        /**
         * A single Gson instance is shared by all addons; Gson is safe for concurrent use.
         */
        private val gson = Gson()

        /**
         * Convert from entity (database) to runtime model.
         */
        fun fromEntity(
            entity: InstalledAddonEntity,
            configs: List<AddonConfigEntity>,
        ): InstalledAddon {
            // Entries are split on commas and trimmed, so "stream, meta" gives ["stream","meta"].
            // Empty segments are kept, so "a,,b" includes "". A blank string gives an empty list.
            val capabilities = try {
                if (entity.capabilities.isNotBlank()) {
                    entity.capabilities.split(",").map { it.trim() }
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                emptyList()
            }

            // Absent or malformed debrid JSON both yield null.
            val debridSupport = try {
                entity.debridSupport?.let {
                    gson.fromJson(it, DebridSupport::class.java)
                }
            } catch (e: Exception) { null }

            // Absent or malformed field JSON both yield an empty list.
            val configFields = try {
                entity.configFields?.let {
                    val type = object : com.google.gson.reflect.TypeToken<List<AddonConfigField>>() {}.type
                    gson.fromJson<List<AddonConfigField>>(it, type)
                } ?: emptyList()
            } catch (e: Exception) { emptyList() }

            // If two configs share a fieldId, the last one wins.
            val configValues = configs.associate { it.fieldId to it.value }

            return InstalledAddon(
                instanceId = entity.instanceId,
                addonId = entity.addonId,
                instanceNumber = entity.instanceNumber,
                name = entity.name,
                version = entity.version,
                description = entity.description,
                baseUrl = entity.baseUrl,
                manifestUrl = entity.manifestUrl,
                configuredUrl = entity.configuredUrl,
                isConfigured = entity.isConfigured,
                addonType = entity.addonType,
                capabilities = capabilities,
                debridSupport = debridSupport,
                configFields = configFields,
                configValues = configValues,
                priority = entity.priority,
                enabled = entity.enabled,
                isCustom = entity.isCustom,
                targetScreen = entity.targetScreen,
                installedAt = entity.installedAt,
                lastUsedAt = entity.lastUsedAt,
                catalogsJson = entity.catalogsJson,
                resourcesJson = entity.resourcesJson,
                isQuickAdd = entity.isQuickAdd,
                debridInjectionType = entity.debridInjectionType,
                debridInjectionConfig = entity.debridInjectionConfig,
                bundleId = entity.bundleId,
                bundleUrl = entity.bundleUrl,
                bundleVersion = entity.bundleVersion,
            )
        }
    }

    // ========== Computed Properties ==========

    /**
     * Display name including instance number if > 1.
     */
    val displayName: String
        get() = if (instanceNumber > 1) "$name #$instanceNumber" else name

    /**
     * Whether this addon requires debrid configuration to work.
     * Currently always false.
     */
    val requiresDebrid: Boolean
        get() = false

    /**
     * Effective base URL (configured URL if set, otherwise base URL).
     */
    val effectiveBaseUrl: String
        get() = configuredUrl ?: baseUrl

    // ========== Stream Endpoints ==========

    /**
     * Episode endpoint pattern.
     * Format: {baseUrl}/stream/series/{imdbId}:{season}:{episode}.json
     */
    val endpointEpisode: String
        get() = "/stream/series/{imdb_id}:{season}:{episode}.json"

    /**
     * Movie endpoint pattern.
     * Format: {baseUrl}/stream/movie/{imdbId}.json
     */
    val endpointMovie: String
        get() = "/stream/movie/{imdb_id}.json"

    /**
     * Build the episode stream URL.
     * Config placeholders in the URL are replaced with their configured or default values.
     *
     * @param imdbId The IMDB ID (e.g., "tt0903747")
     * @param season The season number
     * @param episode The episode number
     * @return The full URL to fetch streams from
     */
    fun buildEpisodeUrl(imdbId: String, season: Int, episode: Int): String {
        // effectiveBaseUrl makes a configured URL take precedence over the base URL.
        var url = "$effectiveBaseUrl/stream/series/$imdbId:$season:$episode.json"

        // Replace any config placeholders in URL
        for (field in configFields) {
            field.urlPlaceholder?.let { placeholder ->
                val value = configValues[field.id] ?: field.defaultValue ?: ""
                // replace swaps every occurrence anywhere in the URL, including the content ID.
                // Fields apply in list order. With neither a stored value nor a default, the
                // placeholder is removed.
                url = url.replace(placeholder, value)
            }
        }

        return url
    }

    /**
     * Build the movie stream URL.
     * Config placeholders in the URL are replaced with their configured or default values.
     *
     * @param imdbId The IMDB ID (e.g., "tt0903747")
     * @return The full URL to fetch streams from
     */
    fun buildMovieUrl(imdbId: String): String {
        var url = "$effectiveBaseUrl/stream/movie/$imdbId.json"

        // Replace any config placeholders in URL
        for (field in configFields) {
            field.urlPlaceholder?.let { placeholder ->
                val value = configValues[field.id] ?: field.defaultValue ?: ""
                url = url.replace(placeholder, value)
            }
        }

        return url
    }

    /**
     * Build stream URL for any content type.
     *
     * @param type Content type ("movie" or "series")
     * @param id Base content ID (e.g., "tt0903747")
     * @param season Season number (null for movies)
     * @param episode Episode number (null for movies)
     * @return The full URL to fetch streams from
     */
    fun buildStreamUrl(type: String, id: String, season: Int? = null, episode: Int? = null): String {
        // Build ID with episode suffix for series
        val contentId = if (season != null && episode != null) {
            "$id:$season:$episode"
        } else id

        // Build the stream URL
        var url = "$effectiveBaseUrl/stream/$type/$contentId.json"

        // Replace any config placeholders in URL
        for (field in configFields) {
            field.urlPlaceholder?.let { placeholder ->
                val value = configValues[field.id] ?: field.defaultValue ?: ""
                url = url.replace(placeholder, value)
            }
        }

        return url
    }

    /**
     * Build stream URL with optional debrid injection support.
     * For Quick Add addons that need debrid credentials.
     *
     * @param type Content type ("movie" or "series")
     * @param id Base content ID (e.g., "tt0903747")
     * @param season Season number (null for movies)
     * @param episode Episode number (null for movies)
     * @param debridServiceId Debrid service ID (e.g., "torbox", "real-debrid")
     * @param debridApiKey Debrid API key
     * @return The full URL to fetch streams from
     */
    fun buildUrlWithDebrid(
        type: String,
        id: String,
        season: Int?,
        episode: Int?,
        debridServiceId: String?,
        debridApiKey: String?
    ): String {
        // Not a quick-add addon or no injection type: use standard URL
        if (!isQuickAdd || debridInjectionType == null) {
            // Regular addons, and Quick Add ones without an injection type, ignore any debrid
            // credentials.
            return buildStreamUrl(type, id, season, episode)
        }

        // No debrid credentials: base64 JSON addons still get their base config
        if (debridServiceId == null || debridApiKey == null) {
            // Without credentials, base64_json addons still send their base config, while every
            // other injection type gets the plain URL.
            return if (debridInjectionType == "base64_json") {
                buildBase64JsonUrlWithoutDebrid(type, id, season, episode)
            } else {
                buildStreamUrl(type, id, season, episode)
            }
        }

        // Handle different injection types
        return when (debridInjectionType) {
            "pipe_path" -> buildPipePathUrl(type, id, season, episode, debridServiceId, debridApiKey)
            "base64_json" -> buildBase64JsonUrl(type, id, season, episode, debridServiceId, debridApiKey)
            else -> buildStreamUrl(type, id, season, episode)
        }
    }

    /**
     * Build Base64 JSON URL.
     * Config is passed as base64-encoded JSON in the URL path.
     */
    private fun buildBase64JsonUrl(
        type: String,
        id: String,
        season: Int?,
        episode: Int?,
        debridServiceId: String,
        debridApiKey: String
    ): String {
        // Both season and episode must be non-null; if only one is given, the bare ID is used.
        val contentId = if (season != null && episode != null) {
            "$id:$season:$episode"
        } else id

        try {
            // When there is no injection config there is nothing to encode, so the plain stream
            // URL is returned from inside the try.
            val config = debridInjectionConfig ?: return buildStreamUrl(type, id, season, episode)
            val configObj = JSONObject(config)

            // Get the base config template
            val baseConfig = configObj.optJSONObject("baseConfigJson") ?: JSONObject()

            // Get the debrid entry field name (e.g., "debridEntries")
            val entryField = configObj.optString("debridEntryField", "debridEntries")

            // Get the entry format template
            val entryFormatObj = configObj.optJSONObject("debridEntryFormat") ?: JSONObject()

            // Get service ID mapping (paramMap)
            val paramMapObj = configObj.optJSONObject("paramMap")
            // optString returns the fallback when the key is absent, so an unmapped service keeps
            // its own ID. For example, paramMap {"real-debrid":"realdebrid"} turns "real-debrid"
            // into "realdebrid", while "torbox" stays "torbox". A missing paramMap also keeps the
            // ID.
            val mappedServiceId = paramMapObj?.optString(debridServiceId, debridServiceId) ?: debridServiceId

            // Build the debrid entry
            val entry = JSONObject()
            for (key in entryFormatObj.keys()) {
                var value = entryFormatObj.getString(key)
                // Each template value has every "{service}" and "{key}" filled in. For example,
                // {"service":"{service}","apiKey":"{key}"} with torbox and key K gives
                // {"service":"torbox","apiKey":"K"}.
                value = value.replace("{service}", mappedServiceId)
                value = value.replace("{key}", debridApiKey)
                entry.put(key, value)
            }

            // Insert debrid entries into config
            baseConfig.put(entryField, JSONArray().put(entry))

            // Base64 encode the config
            val base64Config = Base64.encodeToString(
                baseConfig.toString().toByteArray(),
                Base64.NO_WRAP
            )

            // The config rides in its own path segment and is built on baseUrl, not
            // effectiveBaseUrl, so a configured URL is never used here. NO_WRAP keeps line breaks
            // out of the encoded segment.
            return "$baseUrl/$base64Config/stream/$type/$contentId.json"

        } catch (e: Exception) {
            // Malformed config JSON, or any other failure above, falls back to the plain stream
            // URL instead of throwing.
            return buildStreamUrl(type, id, season, episode)
        }
    }

    /**
     * Build Base64 JSON URL without debrid credentials.
     * Used when no debrid credentials are given.
     */
    private fun buildBase64JsonUrlWithoutDebrid(
        type: String,
        id: String,
        season: Int?,
        episode: Int?
    ): String {
        val contentId = if (season != null && episode != null) "$id:$season:$episode" else id
        return try {
            val configObj = JSONObject(debridInjectionConfig ?: return buildStreamUrl(type, id, season, episode))
            val baseConfig = configObj.optJSONObject("baseConfigJson") ?: JSONObject()
            // Same encoding as the credentialed form, so both produce the same URL shape; the
            // config just has no debrid entries.
            val base64Config = android.util.Base64.encodeToString(baseConfig.toString().toByteArray(), android.util.Base64.NO_WRAP)
            "$baseUrl/$base64Config/stream/$type/$contentId.json"
        } catch (e: Exception) {
            buildStreamUrl(type, id, season, episode)
        }
    }

    /**
     * Build URL with pipe path injection.
     * Format: {baseUrl}|{serviceId}={apiKey}/stream/{type}/{id}.json
     */
    private fun buildPipePathUrl(
        type: String,
        id: String,
        season: Int?,
        episode: Int?,
        debridServiceId: String,
        debridApiKey: String
    ): String {
        val contentId = if (season != null && episode != null) {
            "$id:$season:$episode"
        } else id

        // Get mapped service ID from config
        val mappedServiceId = try {
            val config = debridInjectionConfig
            if (config != null) {
                val configObj = JSONObject(config)
                val paramMapObj = configObj.optJSONObject("paramMap")
                paramMapObj?.optString(debridServiceId, debridServiceId) ?: debridServiceId
            } else {
                debridServiceId
            }
        } catch (e: Exception) {
            // Unparsable config JSON leaves the service ID unmapped.
            debridServiceId
        }

        // Build: {baseUrl}|{serviceId}={apiKey}/stream/{type}/{contentId}.json
        val addonUrl = configuredUrl ?: baseUrl
        // Unlike the base64 forms, this one starts from the configured URL when one is set. With
        // mapped ID "realdebrid", key K and movie tt1 it gives
        // "{base}|realdebrid=K/stream/movie/tt1.json".
        return "$addonUrl|$mappedServiceId=$debridApiKey/stream/$type/$contentId.json"
    }

    /**
     * Check if this addon supports a specific resource for the given type.
     */
    fun supportsResourceForType(resourceName: String, type: String): Boolean {
        // A resource that lists no types matches every type. The type match ignores case; the name
        // must match exactly.
        return parsedResources.any { resource ->
            resource.name == resourceName &&
                (resource.types.isEmpty() || resource.types.any { it.equals(type, ignoreCase = true) })
        }
    }

    /**
     * Check if this addon can provide streams.
     */
    fun isStreamAddon(): Boolean {
        // This also accepts addonType "stream", unlike supportsMovies and supportsSeries, which
        // look only at capabilities.
        return addonType == "stream" || capabilities.contains("stream")
    }

    /**
     * Check if this addon supports movies.
     */
    fun supportsMovies(): Boolean {
        // A stream addon with targetScreen "tv" is excluded here.
        return capabilities.contains("stream") &&
            (targetScreen == "all" || targetScreen == "movies")
    }

    /**
     * Check if this addon supports TV series.
     */
    fun supportsSeries(): Boolean {
        // Series are matched by the value "tv", not "series".
        return capabilities.contains("stream") &&
            (targetScreen == "all" || targetScreen == "tv")
    }
}
