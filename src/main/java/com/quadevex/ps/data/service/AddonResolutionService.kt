/*
 * Collects streams for a movie or episode from the enabled Stremio addons and turns them into
 * StreamInfo entries. It then marks the ones cached on a debrid service, filters them, merges
 * duplicates, sorts them and emits everything as one ScrapeEvent. From that event a caller either
 * lets autoselectStream pick a stream or, with autoselect off, lets scheduleResolution pre-resolve
 * the first cached one in the background. resolveDirectLink turns a chosen stream into a playable
 * URL through resolveWithFallback and resolveWithProvider, which try debrid providers in turn with
 * retries. Resolved links sit in an LRU cache for 25 minutes, shared with background
 * pre-resolution through an identical key format and an in-flight set. cleanupCloudCopies, called
 * directly or through scheduleCloudCleanup, deletes the copy a provider kept after resolution.
 */
package com.quadevex.ps.data.service

import android.util.LruCache
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.remote.AddonStreamClient
import com.quadevex.ps.data.remote.model.stremio.StremioStream
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.AllDebridRepository
import com.quadevex.ps.data.repository.IDebridProvider
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.LinkFilterPreferences.SortMethod
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.PremiumizeRepository
import com.quadevex.ps.data.repository.RealDebridRepository
import com.quadevex.ps.data.repository.TorBoxRepository
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.AddonConfigIssue
import unnamed.AppLogger
import unnamed.ScrapeEvent

/**
 * One shared instance holds the link cache, the in-flight set and the background scope, so a link
 * pre-resolved after a scrape is visible to every later resolveDirectLink call on this service.
 */
@Singleton
class AddonResolutionService @Inject constructor(
    private val addonRepository: AddonRepository,
    private val addonStreamClient: AddonStreamClient,
    private val linkFilterService: LinkFilterService,
    val linkFilterPreferences: LinkFilterPreferences,
    internal val debridProviders: List<@JvmSuppressWildcards IDebridProvider>,
    private val preferencesRepository: PreferencesRepository,
) {
    companion object {
        private val FATAL_STATUS_CODES = setOf(401, 403, 404)
        /**
         * The per-addon request timeout of 15 seconds is handed to requestStreams;
         * streamsForRequest queries addons one after another, so slow addons add up.
         */
        private const val ADDON_TIMEOUT_MS = 15_000L

        /**
         * Builds the key under which applyLinkSortingAndDedupe merges duplicates, trying three
         * signals in order: the info hash, then file name plus quality label, then size bucket
         * plus quality label. The h:, f: and s: prefixes keep keys built from different signals
         * from colliding, and null means the stream is never merged.
         */
        private fun streamDedupKey(stream: StreamInfo): String? {
            val hash = stream.infoHash.lowercase().trim()
            if (hash.isNotBlank()) {
                // Hashes are cut to 40 characters and used only if at least 32 remain, so a short
                // or partial hash falls through to the file-name key.
                val normalizedHash = hash.take(40)
                if (normalizedHash.length >= 32) return "h:$normalizedHash"
            }

            // Names are compared trimmed and lowercased, and the same name with a different
            // quality label stays a separate group.
            val normalizedFileName = stream.fileName.trim().lowercase().takeIf { it.isNotBlank() }
            if (normalizedFileName != null) {
                return "f:$normalizedFileName|${stream.quality.label}"
            }

            if (stream.sizeBytes > 0L) {
                // Rounds to the nearest 8 MiB. For example, 1,500 MiB gives (1,500 + 4) / 8 = 188
                // and 1,495 MiB gives 1,499 / 8 = 187 by integer division, so sizes a few MiB
                // apart can land in different buckets.
                val sizeBucket = (stream.sizeBytes + 4L * 1024L * 1024L) / (8L * 1024L * 1024L)
                return "s:$sizeBucket|${stream.quality.label}"
            }

            // With no usable hash, no name and no positive size, the caller keeps the stream as it
            // is, unmerged.
            return null
        }
    }

    // Resolved direct links, keyed by hash, season, episode and provider.
    private val linkCache = LruCache<String, CachedLink>(50)

    // Cache keys that are currently being resolved in the background.
    private val inFlightKeys: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * SupervisorJob keeps one failed background task from cancelling the others. Nothing here
     * cancels this scope, so launched work lives as long as the singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Best-effort cleanup of cloud copies after stream resolution.
     *
     * Uses the info hash (already known from the selected [StreamInfo]) to find
     * and delete the cloud copy left by resolution.
     *
     * Falls back to deleting the most recent item if the hash is not found or the
     * provider doesn't support hash-based deletion (e.g., Premiumize).
     */
    suspend fun cleanupCloudCopies(
        selectedInfo: StreamInfo,
        resolveTimestamp: Long,
    ) {
        // This gate is checked first, so with sanitization off nothing is looked up or deleted and
        // only a warning is logged.
        if (!linkFilterPreferences.cloudSanitizationEnabled) {
            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: disabled in settings, skipping")
            return
        }

        // Normalize the info hash:
        // - trim whitespace
        // - strip "magnet:?xt=urn:btih:" prefix (if a magnet URI was passed instead of bare hash)
        // - strip tracker params after '&' (magnet:?xt=...&dn=...&tr=...)
        val rawHash = selectedInfo.infoHash.trim()
        // For example, magnet:?xt=urn:btih:ABC…&dn=name becomes abc…. A result shorter than 32
        // characters becomes null, which sends every provider below down the deleteMostRecent path
        // instead of deleteByHash.
        val infoHash = rawHash
            .removePrefix("magnet:?xt=urn:btih:")
            .substringBefore("&")
            .trim()
            .lowercase()
            .takeIf { it.isNotBlank() && it.length >= 32 }

        // A null provider on the stream means no filter, so every provider with an account is
        // cleaned up.
        val targetProvider = selectedInfo.debridProvider
        // A blank file name is passed to deleteMostRecent as null.
        val targetFileName = selectedInfo.fileName.takeIf { it.isNotBlank() }
        AppLogger.logWarning(
            "AddonResolutionService",
            "Cloud sanitization: starting cleanup " +
                "rawHash='$rawHash', normalizedHash=${infoHash ?: "(empty/invalid)"}, " +
                "targetProvider=$targetProvider, fileName=$targetFileName, " +
                "resolveTimestamp=$resolveTimestamp (${Date(resolveTimestamp)})",
        )

        // Counts providers that had an account and a cleanup branch; it only feeds the final log
        // line.
        var processed = 0
        for (provider in debridProviders) {
            // Only clean up the provider that was actually used
            if (targetProvider != null && provider.provider != targetProvider) {
                continue
            }
            // A hasAccount failure is treated as no account, so one broken provider doesn't stop
            // the loop.
            val hasAccount = try {
                provider.hasAccount()
            } catch (e: Exception) {
                AppLogger.logError("AddonResolutionService", "Cloud sanitization: ${provider.serviceName} hasAccount() threw: ${e.message}", e)
                false
            }
            if (!hasAccount) {
                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: skipping ${provider.serviceName} (no account)")
                continue
            }
            // The counter goes up before the delete call, so a provider whose delete throws still
            // counts as processed.
            processed++
            try {
                // Only these four repository types have a cleanup branch; any other provider falls
                // to else.
                when (provider) {
                    is RealDebridRepository -> {
                        if (infoHash != null) {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying RD deleteByHash for $infoHash")
                            val result = provider.deleteByHash(infoHash)
                            // A failed Result counts as not found, so an error from deleteByHash
                            // also triggers the most-recent fallback, just like a hash that isn't
                            // in the cloud.
                            val found = result.getOrDefault(false)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: RD deleteByHash result: success=${result.isSuccess}, found=$found")
                            if (!found) {
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: RD hash not found, falling back to deleteMostRecent")
                                // Passes the resolve time and file name; the outcome is only
                                // logged and never rethrown.
                                val fallback = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: RD deleteMostRecent fallback result: ${fallback.isSuccess}")
                            }
                        } else {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying RD deleteMostRecent (no hash)")
                            val result = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: RD deleteMostRecent result: ${result.isSuccess}")
                        }
                    }
                    is AllDebridRepository -> {
                        // Same hash-first, then most-recent sequence as the branch above.
                        if (infoHash != null) {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying AD deleteByHash for $infoHash")
                            val result = provider.deleteByHash(infoHash)
                            val found = result.getOrDefault(false)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: AD deleteByHash result: success=${result.isSuccess}, found=$found")
                            if (!found) {
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: AD hash not found, falling back to deleteMostRecent")
                                val fallback = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: AD deleteMostRecent fallback result: ${fallback.isSuccess}")
                            }
                        } else {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying AD deleteMostRecent (no hash)")
                            val result = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: AD deleteMostRecent result: ${result.isSuccess}")
                        }
                    }
                    is TorBoxRepository -> {
                        // Same hash-first, then most-recent sequence as the branches above.
                        if (infoHash != null) {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying TB deleteByHash for $infoHash")
                            val result = provider.deleteByHash(infoHash)
                            val found = result.getOrDefault(false)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: TB deleteByHash result: success=${result.isSuccess}, found=$found")
                            if (!found) {
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: TB hash not found, falling back to deleteMostRecent")
                                val fallback = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                                AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: TB deleteMostRecent fallback result: ${fallback.isSuccess}")
                            }
                        } else {
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying TB deleteMostRecent (no hash)")
                            val result = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: TB deleteMostRecent result: ${result.isSuccess}")
                        }
                    }
                    is PremiumizeRepository -> {
                        // Premiumize has no hash-based delete — fall back to mostRecent
                        AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: trying PM deleteMostRecent (no hash-based method)")
                        val result = provider.deleteMostRecent(resolveTimestamp, targetFileName)
                        AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: PM deleteMostRecent result: ${result.isSuccess}")
                    }
                    else -> {
                        AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: no cleanup handler for ${provider.serviceName}, skipping")
                        // Providers without a handler don't count as processed
                        processed--
                    }
                }
            } catch (e: Exception) {
                // Cleanup is best-effort — never fail the resolution
                AppLogger.logError("AddonResolutionService", "Cloud sanitization failed for ${provider.serviceName}: ${e.message}", e)
            }
        }
        // Zero means no provider matched the target or had both an account and a handler.
        if (processed == 0) {
            AppLogger.logWarning("AddonResolutionService", "Cloud sanitization: no providers processed (targetProvider=$targetProvider, total=${debridProviders.size})")
        }
    }

    /**
     * Auto-select the best matching stream from scraped results.
     *
     * Priority:
     * 1. Binge group match from current playback, cached links first
     * 2. First cached link
     * 3. null if not binge auto-selected and fewer links than the configured minimum
     * 4. First link
     */
    fun autoselectStream(
        result: ScrapeEvent,
        isBingeGroupAutoSelected: Boolean,
        streamQuality: String?,
    ): StreamInfo? {
        val streams = result.streams
        // Returns null when autoselect is off, which is the only case in which scheduleResolution
        // acts, so the two never both act under the same settings.
        if (!linkFilterPreferences.autoselectEnabled) return null

        // Priority 1: Binge group match, preferring cached links
        if (streamQuality != null && streamQuality.isNotBlank()) {
            // Matches the current playback's binge group exactly. A cached match wins; otherwise
            // the first match in list order, cached or not, still beats any other cached link.
            val bingeMatch = streams.find { stream ->
                stream.bingeGroup == streamQuality && stream.isCached
            } ?: streams.find { stream ->
                stream.bingeGroup == streamQuality
            }
            if (bingeMatch != null) return bingeMatch
        }

        // Priority 2: First cached link
        val cachedLink = streams.find { it.isCached }
        // List order decides among cached links, so the pick depends on how the streams were
        // sorted; streamsForRequest emits them sorted with cached streams first.
        if (cachedLink != null) return cachedLink

        // Priority 3: If not binge auto-selected AND minimum threshold not met, return null
        if (!isBingeGroupAutoSelected) {
            val minLinkCount = linkFilterPreferences.minLinkCountForAutoselect
            // Example: with a minimum of 3 and only 2 links, null is returned. When
            // isBingeGroupAutoSelected is true the minimum is skipped entirely.
            if (streams.size < minLinkCount) return null
        }

        // Priority 4: Just pick the first stream
        return streams.firstOrNull()
    }

    /**
     * Schedule background pre-resolution of the best candidate after scraping completes.
     * Resolves the first cached stream into a direct link in the background.
     * Only runs if autoselect is disabled.
     */
    fun scheduleResolution(
        result: ScrapeEvent,
        season: Int?,
        episode: Int?,
        episodeName: String?,
    ) {
        val streams = result.streams
        // Pre-resolution serves manual picking, so with autoselect on this returns at once.
        if (linkFilterPreferences.autoselectEnabled) return

        // Only pre-resolve cached links
        val candidate = streams.find { it.isCached } ?: return
        // Direct URLs need no debrid work, and without a hash no magnet can be built.
        if (candidate.isDirectUrl || candidate.infoHash.isBlank()) return

        // Built like resolveDirectLink's key with no forced provider (empty trailing service id),
        // so a background result is found by a later plain resolveDirectLink call. For example,
        // hash abc…, season 1, episode 2 gives abc…_1_2_, and a movie gives abc…_-1_-1_.
        val cacheKey = "${candidate.infoHash.lowercase()}_${season ?: -1}_${episode ?: -1}_"
        val cached = linkCache[cacheKey]
        // Skips work when a link for this key is younger than 25 minutes (1,500,000 ms), the same
        // freshness window resolveDirectLink uses.
        if (cached != null && System.currentTimeMillis() - cached.resolvedAtMs < 25 * 60 * 1000L) return

        // add returns false when the key is already present, so two scrapes finishing close
        // together launch only one resolution.
        if (!inFlightKeys.add(cacheKey)) return // already resolving this candidate

        // The Result is dropped here; a successful link reaches linkCache through
        // resolveDirectLink.
        scope.launch {
            try {
                resolveDirectLink(candidate, season, episode, episodeName)
            } finally {
                // Removed in finally so a failure or cancellation doesn't leave the key blocked
                // for later scrapes.
                inFlightKeys.remove(cacheKey)
            }
        }
    }

    /**
     * Runs [cleanupCloudCopies] in the background, five seconds after the link was resolved.
     */
    fun scheduleCloudCleanup(
        streamInfo: StreamInfo,
        resolveTimestamp: Long,
    ) {
        // Returns at once; the work runs in the service's own scope, so it isn't cancelled when
        // the caller's coroutine ends.
        scope.launch { DelayedResolveLambda(this@AddonResolutionService, streamInfo, resolveTimestamp)() }
    }

    /**
     * Resolves a stream into a playable direct link, using cached links resolved within the last 25 minutes.
     */
    suspend fun resolveDirectLink(
        streamInfo: StreamInfo,
        season: Int?,
        episode: Int?,
        episodeName: String? = null,
        providerInfo: DebridProvider? = null,
        suppressFallback: Boolean = false,
    ): Result<String> {
        // A direct stream with a non-blank URL is returned as is, without touching the cache. A
        // direct stream with a blank URL falls through and is handled like a torrent if it has a
        // hash.
        if (streamInfo.isDirectUrl) {
            val directUrl = streamInfo.directUrl
            if (!directUrl.isNullOrBlank()) {
                return Result.success(directUrl)
            }
        }
        val infoHash = streamInfo.infoHash
        if (infoHash.isBlank()) {
            return Result.failure(IllegalArgumentException("Stream has no infoHash or directUrl"))
        }

        // The forced provider's service id is part of the key, so links resolved with and without
        // a forced provider are cached apart and neither serves the other.
        val cacheKey = "${infoHash.lowercase()}_${season ?: -1}_${episode ?: -1}_${providerInfo?.serviceId ?: ""}"
        val cached = linkCache[cacheKey]
        // This is an age test in milliseconds. Stale entries are not removed here; the next
        // successful put overwrites them, or the 50-entry LRU evicts them.
        if (cached != null && System.currentTimeMillis() - cached.resolvedAtMs < 25 * 60 * 1000L) {
            return Result.success(cached.url)
        }

        val result = resolveWithFallback(streamInfo, season, episode, episodeName, providerInfo, suppressFallback)
        if (result.isSuccess) {
            // Only successes are cached, so a failed resolution is retried in full on the next
            // call.
            linkCache.put(cacheKey, CachedLink(result.getOrThrow(), System.currentTimeMillis()))
        }
        return result
    }

    /**
     * Tries the forced provider, then the stream's own provider, then every other provider with an account.
     */
    private suspend fun resolveWithFallback(
        streamInfo: StreamInfo,
        season: Int?,
        episode: Int?,
        episodeName: String?,
        providerInfo: DebridProvider?,
        suppressFallback: Boolean,
    ): Result<String> {
        // The order is the forced provider, then the stream's own provider, then the rest by enum
        // order, and each step runs only if the one before failed.
        if (providerInfo != null) {
            val forcedResult = resolveWithProvider(providerInfo, streamInfo, season, episode, episodeName)
            if (forcedResult.isSuccess) return forcedResult
            // With suppressFallback the caller gets the forced provider's own error instead of a
            // link from another service.
            if (suppressFallback) {
                AppLogger.logWarning("AddonResolutionService", "Forced provider $providerInfo failed and fallback suppressed")
                return forcedResult
            }
            AppLogger.logWarning("AddonResolutionService", "Forced provider $providerInfo failed, trying fallbacks")
        }

        val preferredProvider = streamInfo.debridProvider
        // Skipped when it equals the forced provider, so the same service isn't asked twice in a
        // row.
        if (preferredProvider != null && preferredProvider != providerInfo) {
            val preferredResult = resolveWithProvider(preferredProvider, streamInfo, season, episode, episodeName)
            if (preferredResult.isSuccess) return preferredResult
            AppLogger.logWarning("AddonResolutionService", "Preferred provider $preferredProvider failed, trying others")
        }

        // Sorted by DebridProvider ordinal, not by the user's priority. Providers already tried
        // above and those without an account are skipped.
        for (provider in debridProviders.sortedBy { it.provider.ordinal }) {
            if (provider.provider == preferredProvider || provider.provider == providerInfo) continue
            if (!provider.hasAccount()) continue
            val result = resolveWithProvider(provider.provider, streamInfo, season, episode, episodeName)
            if (result.isSuccess) return result
        }
        // Reached when every candidate failed or none had an account; the individual provider
        // errors are not carried in this failure.
        return Result.failure(IllegalStateException("No debrid provider available to resolve torrent"))
    }

    /**
     * Resolves the stream's magnet with one provider, retrying transient errors up to three attempts.
     */
    private suspend fun resolveWithProvider(
        provider: DebridProvider,
        streamInfo: StreamInfo,
        season: Int?,
        episode: Int?,
        episodeName: String?,
    ): Result<String> {
        val hash = streamInfo.infoHash.lowercase(Locale.ROOT)
        // Builds magnet:?xt=urn:btih:<lowercased hash> and adds one &tr= parameter per tracker
        // source. Each tracker is form-encoded so characters such as & or = inside it can't break
        // the query.
        val magnetBuilder = StringBuilder("magnet:?xt=urn:btih:")
        magnetBuilder.append(hash)
        val sources = streamInfo.sources
        if (sources != null) {
            for (tracker in sources) {
                magnetBuilder.append("&tr=")
                magnetBuilder.append(URLEncoder.encode(tracker, "UTF-8"))
            }
        }
        val magnet = magnetBuilder.toString()

        // Uses the first repository registered for this provider; if none is registered, the call
        // fails at once without retries.
        val repository = debridProviders.firstOrNull { it.provider == provider }
            ?: return Result.failure(IllegalStateException("Provider ${provider.displayName} not available"))

        var lastResult: Result<String> = Result.failure(Exception("No attempts made"))
        // Makes up to three calls. A retryable error waits 1 s after the first call and 2 s after
        // the second; after the third the loop ends with that error.
        for (attempt in 0 until 3) {
            val result: Result<String> = try {
                repository.resolveToDirectLink(magnet, streamInfo.fileIdx, season, episode, episodeName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isSuccess) return result

            val error = result.exceptionOrNull()
            if (error == null) {
                lastResult = result
                break
            }

            // Checked top to bottom, and the first match decides. Service, network and DNS errors,
            // I/O errors, and HTTP 5xx or 429 are retried. Account, authentication and not-cached
            // errors, and anything else, are returned at once.
            val retryable = when (error) {
                is DebridError.ServiceDown, is DebridError.NetworkError, is DebridError.DnsError -> true
                is DebridError.NoAccount, is DebridError.AccountExpired,
                is DebridError.AuthenticationFailed, is DebridError.NotCached -> false
                is SocketTimeoutException, is UnknownHostException, is IOException -> true
                is HttpException -> error.code() in 500..599 || error.code() == 429
                else -> false
            }
            if (!retryable) {
                AppLogger.logWarning("AddonResolutionService", "Non-retryable error from $provider: ${error.javaClass.simpleName}")
                return result
            }

            if (attempt < 2) {
                // 1 shl attempt gives 1 and then 2, so the waits are 1,000 ms and 2,000 ms; no
                // wait follows the last attempt.
                val delayMs = (1 shl attempt) * 1000L
                AppLogger.logWarning(
                    "AddonResolutionService",
                    "Retryable error from $provider (attempt ${attempt + 1}/2), retrying in ${delayMs}ms: ${error.message}",
                )
                delay(delayMs)
            }
            // Keeps the newest error, so after the loop the caller sees the last attempt's
            // failure.
            lastResult = result
        }
        AppLogger.logError("AddonResolutionService", "Failed to resolve with $provider after 3 attempts", null)
        return lastResult
    }

    /**
     * Scrapes all stream addons for the given request and emits the sorted result.
     */
    fun streamsForRequest(
        season: Int?,
        contentType: String?,
        tmdbId: Int?,
        episode: Int?,
        stremioId: String?,
        title: String?,
    ): Flow<ScrapeEvent> = flow {
        // Nothing runs until the flow is collected, and each collection scrapes again; the
        // measured duration covers everything up to the emit.
        val startTime = System.currentTimeMillis()
        // A null type or id becomes an empty string rather than failing.
        val type = contentType.orEmpty()
        val id = stremioId.orEmpty()

        // Only enabled addons that declare the stream resource for this content type are queried.
        val addons = addonRepository.getEnabledAddons().filter { addon ->
            addon.supportsResourceForType("stream", type)
        }
        // Addons that take a debrid key get the one of the user's first-priority service.
        val debridKey = collectDebridApiKeys().minByOrNull { preferencesRepository.getDebridPriority(it.first) }

        val collected = mutableListOf<StreamInfo>()
        val issues = mutableListOf<AddonConfigIssue>()
        val errors = mutableListOf<String>()
        // Addons are queried one at a time in the order getEnabledAddons returns them. Their
        // streams are collected in that order, which later sets dedup group order and breaks sort
        // ties.
        for (addon in addons) {
            val parsed = try {
                // debridKey is a (service id, key) pair; when it is null, both values are passed
                // as null.
                val url = addon.buildUrlWithDebrid(type, id, null, null, debridKey?.first, debridKey?.second)
                val response = addonStreamClient.requestStreams(url, ADDON_TIMEOUT_MS)
                // A 401 is also reported as a configuration issue so the addon's credentials can be
                // fixed. Other HTTP codes and network errors are only listed as errors.
                if (response is AddonStreamClient.StreamFetchResult.HttpError && response.code == 401) {
                    issues.add(createAddonInfo(addon, response.code))
                }
                // A non-success result lists the addon as failed, but the response's streams are
                // still passed to parseStreams.
                if (response !is AddonStreamClient.StreamFetchResult.Success) errors.add(addon.name)
                parseStreams(response.streams, addon)
            } catch (e: CancellationException) {
                // Cancellation goes up to the collector. Any other exception only marks this addon
                // as failed, and the loop moves on.
                throw e
            } catch (e: Exception) {
                errors.add(addon.name)
                emptyList()
            }
            collected.addAll(parsed)
        }

        // Cache annotation runs before filtering, so filterStreams receives streams already marked
        // cached or not.
        val annotated = annotateCachedStreams(collected)
        val filterResult = linkFilterService.filterStreams(annotated, null)
        // These ids are later compared with each stream's scraperId, which parseStreams sets to
        // addon.addonId.
        val customAddonIds = addons.filter { it.isCustom }.mapTo(HashSet()) { it.addonId }
        emit(
            ScrapeEvent(
                source = type,
                streams = applyLinkSortingAndDedupe(filterResult.passed, customAddonIds),
                addonResults = emptyList(),
                addonIssues = issues,
                addonErrors = errors,
                addonsScraped = addons.size,
                scrapeDurationMs = System.currentTimeMillis() - startTime,
                filtered = filterResult.rejected,
            ),
        )
    }

    /**
     * A high-level entry for movies by IMDB ID.
     */
    fun streamsForMovie(
        tmdbId: Int?,
        imdbId: String,
    ): Flow<ScrapeEvent> = flow {
        // Movies use the bare IMDB id as the Stremio id, with season and episode left null.
        emitAll(
            streamsForRequest(
                season = null,
                contentType = "movie",
                tmdbId = tmdbId,
                episode = null,
                stremioId = imdbId,
                title = null,
            ),
        )
    }

    /**
     * A high-level entry for episodes by IMDB ID.
     */
    fun streamsForEpisode(
        imdbId: String,
        season: Int,
        episode: Int,
        tmdbId: Int?,
        title: String?,
    ): Flow<ScrapeEvent> = flow {
        // Episodes use the imdbId:season:episode form; for example, season 1, episode 5 gives
        // <imdbId>:1:5.
        emitAll(
            streamsForRequest(
                season = season,
                contentType = "series",
                tmdbId = tmdbId,
                episode = episode,
                stremioId = "$imdbId:$season:$episode",
                title = title,
            ),
        )
    }

    /**
     * configPageUrl prefers a non-blank configured URL; otherwise it uses the manifest URL with a
     * trailing /manifest.json removed.
     */
    private fun createAddonInfo(
        addon: InstalledAddon,
        httpCode: Int,
    ): AddonConfigIssue = AddonConfigIssue(
        addonName = addon.name,
        httpCode = httpCode,
        instanceId = addon.instanceId,
        bundleId = addon.bundleId,
        configPageUrl = addon.configuredUrl?.takeIf { it.isNotBlank() }
            ?: addon.manifestUrl.removeSuffix("/manifest.json"),
    )

    /**
     * Converts addon streams into [StreamInfo] entries, skipping any that fail to parse.
     */
    private fun parseStreams(
        streams: List<StremioStream>,
        addon: InstalledAddon,
    ): List<StreamInfo> {
        val results = mutableListOf<StreamInfo>()
        for (stream in streams) {
            try {
                // A direct URL is checked before a torrent hash, so a stream carrying both becomes
                // a direct stream that still keeps its info hash.
                val streamInfo = when {
                    // The non-null assertions rely on isDirectUrl and isTorrent; if one fails, the
                    // catch below drops only this stream.
                    stream.isDirectUrl -> StreamInfo.parseFromDirectUrl(
                        url = stream.url!!,
                        name = stream.name,
                        title = stream.title,
                        description = stream.description,
                        filename = stream.behaviorHints?.filename,
                        videoSize = stream.behaviorHints?.videoSize,
                        scraperId = addon.addonId,
                        scraperName = addon.name,
                        infoHash = stream.infoHash,
                        bingeGroup = stream.behaviorHints?.bingeGroup,
                        proxyHeaders = stream.behaviorHints?.proxyHeaders?.request,
                    )
                    stream.isTorrent -> StreamInfo.parseFromTorrentStream(
                        infoHash = stream.infoHash!!,
                        title = stream.effectiveTitle,
                        fileIdx = stream.fileIdx,
                        sources = stream.sources,
                        scraperId = addon.addonId,
                        scraperName = addon.name,
                        bingeGroup = stream.behaviorHints?.bingeGroup,
                    )
                    else -> {
                        // External URL from watchhub
                        val externalUrl = stream.externalUrl
                        // External links are accepted only from the addon with id
                        // community.watchhub; from any other addon such streams are skipped.
                        if (!externalUrl.isNullOrBlank() && addon.addonId == "community.watchhub") {
                            StreamInfo.parseFromExternalUrl(
                                externalUrl = externalUrl,
                                name = stream.name,
                                description = stream.description,
                                scraperId = addon.addonId,
                                scraperName = addon.name,
                            )
                        } else {
                            null
                        }
                    }
                }

                if (streamInfo != null) {
                    results.add(streamInfo)
                }
            } catch (e: Exception) {
                AppLogger.logWarning("AddonResolutionService", "Failed to parse stream: ${e.message}")
                // Never add raw/unparsed streams — skip them entirely
            }
        }
        return results
    }

    /**
     * Returns (service id, API key) pairs in debridProviders order for providers that have an
     * account and a non-null key. Exceptions from hasAccount or getApiKey propagate to the caller.
     */
    private suspend fun collectDebridApiKeys(): List<Pair<String, String>> {
        val keys = mutableListOf<Pair<String, String>>()
        for (provider in debridProviders) {
            if (provider.hasAccount()) {
                provider.getApiKey()?.let { keys.add(Pair(provider.provider.serviceId, it)) }
            }
        }
        return keys
    }

    /**
     * Marks streams whose info hash is cached on a debrid provider.
     */
    private suspend fun annotateCachedStreams(
        streams: List<StreamInfo>,
    ): List<StreamInfo> {
        // Empty input, or input without any info hash, is returned unchanged without any provider
        // check.
        if (streams.isEmpty()) return streams

        val torrentStreams = streams.filter { it.infoHash.isNotBlank() }
        if (torrentStreams.isEmpty()) return streams

        // Hashes are lowercased and deduplicated so each is checked once; the lookups below use
        // the same lowercased form.
        val hashes = torrentStreams.map { it.infoHash.lowercase() }.distinct()
        // The map is handed, together with the scope, to ProviderFilterCoroutine. It is read only
        // after coroutineScope returns, which waits for every child started in that scope.
        val cacheMap = ConcurrentHashMap<String, MutableSet<DebridProvider>>()
        // Waits for every provider's check before annotating; a provider whose check fails marks
        // nothing and the others go on.
        coroutineScope { ProviderFilterCoroutine(this@AddonResolutionService, hashes, cacheMap).run(this) }

        return streams.map { stream ->
            val hash = stream.infoHash.lowercase()
            val providers = if (hash.isNotBlank()) cacheMap[hash] else null
            val hashBlank = hash.isBlank()
            when {
                !providers.isNullOrEmpty() -> {
                    // Sorted by ascending priority value, so the lowest value becomes
                    // debridProvider; for example, priorities 2 and 1 put the priority-1 service
                    // first.
                    val providerList = providers.sortedBy { preferencesRepository.getDebridPriority(it.serviceId) }
                    val best = providerList.first()
                    stream.copy(
                        isCached = true,
                        debridProvider = best,
                        cachedProviders = providerList,
                        providerPriority = preferencesRepository.getDebridPriority(best.serviceId),
                    )
                }
                // Direct streams without a hash keep their fields. Direct streams with a hash that
                // no provider reported cached get isCached false and priority 100, which
                // DEBRID_SERVICE sorting turns into 900.
                stream.isDirectUrl && hashBlank -> stream
                stream.isDirectUrl -> stream.copy(
                    isCached = false,
                    providerPriority = 100,
                )
                else -> stream
            }
        }
    }

    private fun applyLinkSortingAndDedupe(
        streams: List<StreamInfo>,
        bypassPatterns: Set<String>,
    ): List<StreamInfo> {
        // All three sort methods are read once per call.
        val primarySort = linkFilterPreferences.primarySortMethod
        val secondarySort = linkFilterPreferences.secondarySortMethod
        val tertiarySort = linkFilterPreferences.tertiarySortMethod

        // Keyed streams are grouped in first-seen order; streams without a key are kept separately
        // and never merged.
        val deduped: List<StreamInfo> = run {
            if (streams.isEmpty()) return@run streams

            val unkeyed = ArrayList<StreamInfo>()
            val groups = LinkedHashMap<String, MutableList<StreamInfo>>()
            for (stream in streams) {
                val key = streamDedupKey(stream)
                if (key == null) {
                    unkeyed.add(stream)
                    continue
                }
                groups.getOrPut(key) { ArrayList() }.add(stream)
            }

            val merging = groups.filterValues { it.size > 1 }
            if (merging.isNotEmpty()) {
                AppLogger.logWarning("AddonResolutionService", "dedup: ${merging.size} groups merging, sizes=${merging.values.map { it.size }}")
            }

            // Diagnostics: streams of similar size and quality that ended up with different dedup keys
            val sizeGroups = streams
                .filter { it.sizeBytes > 0L }
                .groupBy { Pair(it.sizeBytes / 10485760L, it.quality.label) }
                .filterValues { it.size > 1 }
            // Buckets here are 10 MiB by integer division; for example, 1,500 MiB gives 150,
            // logged as ~1500MB. This block only logs and never changes the list.
            for ((key, value) in sizeGroups) {
                val keys = value.map { streamDedupKey(it) }.distinct()
                if (keys.size > 1) {
                    val items = value.map { s ->
                        "[scr=${s.scraperName}|cp=${s.cachedProviders.joinToString("+") { it.serviceId }}" +
                            "|prim=${s.debridProvider?.serviceId}|isCached=${s.isCached}|hash='${s.infoHash}'" +
                            "|size=${s.sizeBytes}|q=${s.quality.label}|fn=${s.fileName.take(60)}" +
                            "|du=${s.directUrl?.take(60)}]"
                    }
                    AppLogger.logWarning(
                        "AddonResolutionService",
                        "dedup MISS ~${key.first * 10}MB/${key.second}: ${value.size} streams, keys=$keys, items=$items",
                    )
                }
            }

            // When no key groups more than one stream, the input list is returned in its original
            // order and the merge is skipped.
            if (groups.values.none { it.size != 1 }) return@run streams

            val merged = ArrayList<StreamInfo>()
            for ((_, value) in groups) {
                if (value.size == 1) {
                    merged.add(value[0])
                    continue
                }
                // The kept copy is a cached one if any is cached, then the largest; among equals,
                // the first one seen is kept.
                val best = value.maxWithOrNull(compareBy<StreamInfo> { it.isCached }.thenBy { it.sizeBytes }) ?: value[0]
                // Every provider from every duplicate, cached lists and primaries alike, is pooled
                // so the merged stream lists all services that can serve it; the LinkedHashSet
                // drops repeats.
                val providers = LinkedHashSet<DebridProvider>()
                for (s in value) {
                    providers.addAll(s.cachedProviders)
                    val debridProvider = s.debridProvider
                    if (debridProvider != null) {
                        providers.add(debridProvider)
                    }
                }
                val sortedProviders = providers.sortedBy { preferencesRepository.getDebridPriority(it.serviceId) }
                // When the pool is empty, best.debridProvider is null too, since it would have
                // been added above. primary is then null, and the priority falls back to best's
                // own.
                val primary = sortedProviders.firstOrNull() ?: best.debridProvider
                // Example: two copies of one hash, one cached on a service with priority 1 and one
                // on a service with priority 2, merge into the cached copy. It lists both
                // services, with the priority-1 service as primary and providerPriority 1.
                merged.add(
                    best.copy(
                        isCached = sortedProviders.isNotEmpty() || best.isCached,
                        debridProvider = primary,
                        cachedProviders = sortedProviders,
                        providerPriority = if (primary != null) {
                            preferencesRepository.getDebridPriority(primary.serviceId)
                        } else {
                            best.providerPriority
                        },
                    ),
                )
            }
            // Unkeyed streams come first here, but the sort below reorders everything except
            // custom-addon streams in bypass mode.
            unkeyed + merged
        }

        // In bypass mode, streams whose scraperId is a custom addon id skip sorting. They are
        // appended after all others in dedup order, even when cached.
        if (linkFilterPreferences.disableSortingForCustomAddons && bypassPatterns.isNotEmpty()) {
            val bypassed = mutableListOf<StreamInfo>()
            val sortable = mutableListOf<StreamInfo>()
            for (s in deduped) {
                if (bypassPatterns.contains(s.scraperId)) bypassed.add(s) else sortable.add(s)
            }
            val sortedNonBypassed = sortable.sortedWith(
                compareByDescending<StreamInfo> { it.isCached }
                    .thenByDescending { sortValue(it, primarySort) }
                    .thenByDescending { sortValue(it, secondarySort) }
                    .thenByDescending { sortValue(it, tertiarySort) }
                    .thenByDescending { it.seeds ?: 0 }
                    .thenByDescending { it.sizeBytes },
            )
            return sortedNonBypassed + bypassed
        }
        // Sorts in descending order: cached first, then the three chosen methods, then seeds
        // (missing counts as 0), then size. sortedWith is stable, so full ties keep their dedup
        // order.
        return deduped.sortedWith(
            compareByDescending<StreamInfo> { it.isCached }
                .thenByDescending { sortValue(it, primarySort) }
                .thenByDescending { sortValue(it, secondarySort) }
                .thenByDescending { sortValue(it, tertiarySort) }
                .thenByDescending { it.seeds ?: 0 }
                .thenByDescending { it.sizeBytes },
        )
    }

    /**
     * Maps each method to a number where larger sorts first; missing bitrate and missing seeds
     * count as 0.
     */
    private fun sortValue(stream: StreamInfo, method: SortMethod): Double = when (method) {
        SortMethod.QUALITY -> stream.quality.sortOrder.toDouble()
        SortMethod.BITRATE -> stream.estimatedBitrateMbps ?: 0.0
        SortMethod.FILE_SIZE -> stream.sizeBytes.toDouble()
        SortMethod.SEEDS -> stream.seeds?.toDouble() ?: 0.0
        // Inverts priority so a lower value ranks higher: priority 1 gives 999 and priority 100
        // gives 900.
        SortMethod.DEBRID_SERVICE -> (1000 - stream.providerPriority).toDouble()
    }

    /**
     * Holds a resolved direct link for a torrent alongside when it was resolved.
     */
    data class CachedLink(
        val url: String,
        val resolvedAtMs: Long,
    )
}
