package com.quadevex.ps.data.service

import com.google.gson.Gson
import com.quadevex.ps.data.model.addon.StremioManifest
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches and validates Stremio addon manifests for installing, refreshing and bundle updates.
 */
@Singleton
class StremioAddonService @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
) {
    enum class ManifestErrorKind { INVALID_URL, NETWORK_ERROR, INVALID_MANIFEST, UNSUPPORTED_CONTENT }

    sealed class AddonFetchResult {
        /** manifestUrl is the addon's address without "/manifest.json". */
        data class AddonFetchSuccess(val manifest: StremioManifest, val manifestUrl: String) : AddonFetchResult()

        data class Failure(val message: String, val kind: ManifestErrorKind) : AddonFetchResult()
    }

    /** Normalizes the URL (stremio://, /configure), fetches the manifest and validates it. */
    suspend fun fetchManifest(url: String): AddonFetchResult = fetchAddonManifest(url)

    /** GETs the manifest; a non-2xx answer or an empty body is an IOException, bad JSON throws. */
    internal suspend fun downloadManifest(manifestUrl: String): StremioManifest = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(manifestUrl).get().build()
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $manifestUrl")
            val body = response.body?.string()
            if (body.isNullOrBlank()) throw IOException("Empty manifest from $manifestUrl")
            gson.fromJson(body, StremioManifest::class.java)
                ?: throw IllegalStateException("No manifest in response from $manifestUrl")
        }
    }
}
