/*
 * Turns a user-entered Stremio addon address into a manifest URL, downloads that manifest with
 * downloadManifest and checks it. It returns either AddonFetchSuccess with the manifest and its
 * base URL, or a Failure carrying a message and a ManifestErrorKind. Any normalization failure
 * maps to INVALID_URL. Download errors become NETWORK_ERROR for IOException and INVALID_MANIFEST
 * otherwise. Validation then rejects manifests lacking id, name or version, or offering neither a
 * recognized resource nor catalogs.
 */
package com.quadevex.ps.data.service

import android.util.Log
import java.io.IOException
import java.net.URL

/**
 * Normalizes the addon URL, fetches the manifest and validates required fields.
 */
internal suspend fun StremioAddonService.fetchAddonManifest(rawUrl: String): StremioAddonService.AddonFetchResult {
    // Normalize the stremio:// protocol to https://
    val baseUrl: String? = try {
        var url = rawUrl.trim()
        if (url.startsWith("stremio://")) {
            url = url.replace("stremio://", "https://")
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://$url"
        }
        // A malformed URL makes this constructor throw, and the catch below turns that into null,
        // just as a blank host does.
        val host = URL(url).host
        if (host != null && !host.isBlank()) {
            var u = url.trimEnd('/')
            if (u.endsWith("/configure")) u = u.removeSuffix("/configure")
            if (!u.endsWith("/manifest.json")) u += "/manifest.json"
            u
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e("StremioAddonService", "Failed to normalize URL: $rawUrl", e)
        null
    }

    if (baseUrl == null) {
        return StremioAddonService.AddonFetchResult.Failure(
            "Invalid URL format. Please enter a valid addon URL.",
            StremioAddonService.ManifestErrorKind.INVALID_URL
        )
    }

    val manifestUrl = baseUrl
    val baseAddonUrl = manifestUrl.removeSuffix("/manifest.json")

    // Fetch and parse manifest
    val manifest = try {
        // IOException is caught before the general Exception handler, so connection failures are
        // reported as NETWORK_ERROR rather than INVALID_MANIFEST.
        downloadManifest(manifestUrl)
    } catch (e: IOException) {
        Log.e("StremioAddonService", "Network error fetching manifest", e)
        return StremioAddonService.AddonFetchResult.Failure(
            "Unable to connect to addon. Please check the URL and try again.",
            StremioAddonService.ManifestErrorKind.NETWORK_ERROR
        )
    } catch (e: Exception) {
        Log.e("StremioAddonService", "Error parsing manifest", e)
        return StremioAddonService.AddonFetchResult.Failure(
            "Invalid manifest format. This may not be a valid Stremio addon.",
            StremioAddonService.ManifestErrorKind.INVALID_MANIFEST
        )
    }

    return try {
        // Validate required manifest fields, treating missing values as blank.
        if (manifest.id.isNullOrBlank() || manifest.name.isNullOrBlank() || manifest.version.isNullOrBlank()) {
            return StremioAddonService.AddonFetchResult.Failure(
                "Invalid manifest: missing required fields (id, name, or version).",
                StremioAddonService.ManifestErrorKind.INVALID_MANIFEST
            )
        }

        // Check if manifest has any supported resources (including catalogs-only addons)
        val supportedResources = setOf("stream", "catalog", "meta", "subtitles", "search")
        val currentResources = manifest.resourceNames
        // A non-empty catalogs list lets the manifest pass even when resourceNames holds none of
        // the supported names.
        val hasCatalogsOnly = manifest.catalogs?.isNotEmpty() == true

        if (!currentResources.any { it in supportedResources } && !hasCatalogsOnly) {
            return StremioAddonService.AddonFetchResult.Failure(
                "This addon does not provide any recognized resources (stream, catalog, meta, subtitles, or search).",
                StremioAddonService.ManifestErrorKind.UNSUPPORTED_CONTENT
            )
        }

        StremioAddonService.AddonFetchResult.AddonFetchSuccess(manifest, baseAddonUrl)
    } catch (e: NullPointerException) {
        // Gson can bypass Kotlin's null safety, so manifests with missing
        // fields may cause an NPE here.
        Log.e("StremioAddonService", "NPE during manifest validation (likely Gson/R8 null safety bypass)", e)
        StremioAddonService.AddonFetchResult.Failure(
            "Invalid manifest format. This may not be a valid Stremio addon.",
            StremioAddonService.ManifestErrorKind.INVALID_MANIFEST
        )
    }
}
