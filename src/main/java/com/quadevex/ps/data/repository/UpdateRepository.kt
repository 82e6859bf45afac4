package com.quadevex.ps.data.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.data.model.UpdateInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.VersionUtils

/**
 * Repository for handling app updates from a remote version.json file.
 * Picks the update channel (sideload or sideload-dev) based on user preferences.
 */
@Singleton
class UpdateRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val gson: Gson,
    private val preferencesRepository: PreferencesRepository,
) {
    private val releasesOwner = "releases-owner"
    private val releasesRepo = "example-releases"

    /**
     * Every channel lives in this one file, so a single fetch serves both the primary and the
     * fallback channel.
     */
    private fun getVersionJsonUrl(): String {
        return "https://${releasesOwner}.example/${releasesRepo}/version.json"
    }

    /**
     * Get the update channel to use based on user preference.
     */
    private fun getUpdateChannel(useDevChannel: Boolean): String {
        return if (useDevChannel) CHANNEL_SIDELOAD_DEV else CHANNEL_SIDELOAD
    }

    /**
     * Get the fallback channel. All channels fallback to sideload when the
     * requested channel is not present in version.json.
     */
    private fun getFallbackChannel(): String {
        return CHANNEL_SIDELOAD
    }

    /**
     * Select the best update from primary and fallback.
     * The fallback is only used if it's newer than the primary.
     */
    private fun selectBestUpdate(primary: UpdateInfo?, fallback: UpdateInfo?): UpdateInfo? {
        // Either side may be null. When both exist, a tie keeps the primary, so the fallback only
        // wins when it is strictly newer. For example, primary 1.2.0 against fallback 1.3.0 picks
        // the fallback.
        return when {
            primary == null && fallback == null -> null
            primary == null -> fallback
            fallback == null -> primary
            else -> {
                // Compare versions - use fallback if it's newer than primary
                try {
                    if (VersionUtils.compareVersions(primary.version, fallback.version) < 0) {
                        fallback
                    } else {
                        primary // Default to primary if equal or primary is newer
                    }
                } catch (e: IllegalArgumentException) {
                    // Versions that VersionUtils cannot parse keep the primary instead of failing
                    // the whole check.
                    Log.w(TAG, "Failed to compare versions, using primary", e)
                    primary // Default to primary if comparison fails
                }
            }
        }
    }

    /**
     * Check if an update is forced based on the forceUpdate flag or minVersion.
     * @param updateInfo Update information
     * @param currentVersion Current app version
     * @return true if update is forced (either forceUpdate is true, or current version < minVersion)
     */
    private fun isUpdateForced(updateInfo: UpdateInfo, currentVersion: String): Boolean {
        // Check if force_update flag is set
        if (updateInfo.forceUpdate) {
            // The forceUpdate flag wins on its own, and minVersion is not consulted.
            return true
        }
        
        // Check if current version is below min_version
        val minVersion = updateInfo.minVersion
        if (minVersion != null) {
            try {
                // If minVersion > currentVersion, then current version is below min, so update is forced
                return try {
                    // A positive result means minVersion is above currentVersion. For example, min
                    // 1.2.0 against current 1.1.73 forces the update. An unparseable minVersion
                    // counts as not forced.
                    VersionUtils.compareVersions(minVersion, currentVersion) > 0
                } catch (e: IllegalArgumentException) {
                    false
                }
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Failed to compare minVersion", e)
            }
        }
        
        return false
    }

    /**
     * Check for updates.
     * Checks the selected channel and, when dev updates are enabled, also the fallback channel.
     */
    suspend fun checkForUpdate(): UpdateCheckResult = withContext(Dispatchers.IO) {
        // Check prerelease setting
        val useDevChannel = preferencesRepository.devUpdatesEnabled

        // Get the channel to use
        val selectedChannel = getUpdateChannel(useDevChannel)

        // Network, HTTP and parsing failures below all end in the final catch as
        // UpdateCheckResult.Error.
        try {
            // Fetch version.json
            val request = Request.Builder()
                .url(getVersionJsonUrl())
                .header("User-Agent", "Example-App/1.1.73")
                .build()

            // The blocking execute runs on Dispatchers.IO because of the surrounding withContext.
            val response = okHttpClient.newCall(request).execute()

            if (!response.isSuccessful) {
                // A missing version.json means no update is published, not an error.
                if (response.code == 404) {
                    return@withContext UpdateCheckResult.NoUpdateAvailable
                }
                throw Exception("HTTP ${response.code}: ${response.message}")
            }

            val versionJson = response.body?.string()
                ?: throw Exception("Empty response body")

            // Try selected channel first
            var selectedUpdate = parseVersionJson(versionJson, selectedChannel)

            // Only the dev channel also checks the fallback channel (sideload)
            var fallbackUpdate: UpdateInfo? = null
            val fallbackChannel = getFallbackChannel()

            // For the sideload channel, the fallback would be the same channel, so it is not read
            // twice. If sideload-dev is missing, parseVersionJson already substitutes sideload,
            // and the tie then keeps the primary.
            if (useDevChannel) {
                fallbackUpdate = parseVersionJson(versionJson, fallbackChannel)
            } else {
                fallbackUpdate = null
            }

            // Select best update: use the fallback only if it's newer
            val updateInfo = selectBestUpdate(
                primary = selectedUpdate,
                fallback = fallbackUpdate
            )

            if (updateInfo == null) {
                return@withContext UpdateCheckResult.NoUpdateAvailable
            }

            // A found update is reported only when it is newer than the running version.
            return@withContext checkVersionAndReturn(updateInfo)
        } catch (e: Exception) {
            Log.e(TAG, "Error checking for updates", e)
            UpdateCheckResult.Error("Failed to check for updates: ${e.message}", e)
        }
    }


    /**
     * Parse version.json and extract update info for a specific channel.
     */
    private fun parseVersionJson(json: String, channel: String): UpdateInfo? {
        return try {
            // An empty or malformed body, or a channel value that is not an object, ends in the
            // catch and returns null for that channel.
            val jsonObject = gson.fromJson(json, JsonObject::class.java)

            // Check if JSON has channel keys (stable, dev, sideload, sideload-dev) or is a single UpdateInfo
            if (jsonObject.has("stable") || jsonObject.has("dev") || jsonObject.has("sideload") || jsonObject.has("sideload-dev")) {
                // Channel-based format
                val channelData = jsonObject.getAsJsonObject(channel)
                // getAsJsonObject yields null when the channel key is absent.
                if (channelData != null) {
                    gson.fromJson(channelData, UpdateInfo::class.java)
                } else {
                    // Channel not found - try to fallback to sideload
                    Log.w(TAG, "Channel '$channel' not found in version.json")
                    val fallbackChannel = getFallbackChannel()
                    // The channel check stops sideload from retrying itself.
                    if (channel != fallbackChannel && jsonObject.has(fallbackChannel)) {
                        val fallbackData = jsonObject.getAsJsonObject(fallbackChannel)
                        gson.fromJson(fallbackData, UpdateInfo::class.java)
                    } else {
                        null
                    }
                }
            } else {
                // Single UpdateInfo format (old format) - only use for stable channel
                if (channel == CHANNEL_STABLE) {
                    // The flat single-update format serves only stable, so the sideload channels
                    // get null from such a file.
                    gson.fromJson(json, UpdateInfo::class.java)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse version.json", e)
            null
        }
    }

    /**
     * Compare the update's version with the current version and return the result.
     * Uses semantic version comparison for reliable updates.
     */
    private fun checkVersionAndReturn(updateInfo: UpdateInfo): UpdateCheckResult {
        // Use semantic version comparison
        val isNewer = try {
            // An unparseable version counts as no update.
            VersionUtils.compareVersions(updateInfo.version, getCurrentVersion()) > 0
        } catch (e: IllegalArgumentException) {
            // Version comparison failed - default to no update
            false
        }
        return if (isNewer) {
            // Forcing is evaluated only for an update that is already newer.
            val isForced = isUpdateForced(updateInfo, getCurrentVersion())
            UpdateCheckResult.UpdateAvailable(updateInfo, isForced)
        } else {
            UpdateCheckResult.NoUpdateAvailable
        }
    }

    /**
     * Get current app version name
     */
    fun getCurrentVersion(): String {
        return "1.1.73"
    }

    /**
     * Get current app version code
     */
    fun getCurrentVersionCode(): Int {
        return 1010733
    }

    /**
     * The channel names are the top-level keys of version.json.
     */
    companion object {
        private const val TAG = "UpdateRepository"

        private const val CHANNEL_STABLE = "stable"
        private const val CHANNEL_DEV = "dev"
        private const val CHANNEL_SIDELOAD = "sideload"
        private const val CHANNEL_SIDELOAD_DEV = "sideload-dev"
    }
}
