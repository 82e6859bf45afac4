package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.LinkFilterPreferences.SortMethod
import com.quadevex.ps.data.repository.Quality
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FilterResult

@Singleton
class LinkFilterService @Inject constructor(
    private val preferences: LinkFilterPreferences
) {

    /**
     * Filter a list of streams according to the user's link filter preferences.
     *
     * Filtering order:
     * 1. Quality (reject if quality not in enabledQualities)
     * 2. HDR / Dolby Vision (reject based on hdrEnabled / dvEnabled)
     * 3. Excluded words (reject if filename contains any excluded phrase, whole-word match)
     * 4. Bitrate (reject if estimated bitrate is outside [minBitrateMbps, maxBitrateMbps])
     *
     * Passed streams are sorted using the three-level sort preferences.
     * Rejected streams are returned separately, also sorted.
     *
     * @param streams The raw stream list from search results.
     * @param runtimeMinutes Movie/episode runtime in minutes for bitrate estimation.
     *   Pass null to skip bitrate estimation.
     * @param bypassFilteringScraperIds Scraper IDs of custom addons, which may bypass filtering and sorting.
     */
    fun filterStreams(
        streams: List<StreamInfo>,
        runtimeMinutes: Int?,
        bypassFilteringScraperIds: Set<String> = emptySet()
    ): FilterResult {
        // These preferences are read once per call. The HDR and DV toggles, by contrast, are read
        // per stream inside evaluateStream.
        val enabledQualities = preferences.getEnabledQualities()
        val excludePhrases = preferences.getExcludePhrases()
        val minBitrate = preferences.getMinBitrateMbps()
        val maxBitrate = preferences.getMaxBitrateMbps()
        val bypassForAddons = preferences.getDisableFilteringForCustomAddons()
        val bypassSortForAddons = preferences.disableSortingForCustomAddons

        val passed = mutableListOf<StreamInfo>()
        val passedAddons = mutableListOf<StreamInfo>()
        val rejected = mutableListOf<StreamInfo>()

        for (stream in streams) {
            // Enrich with estimated bitrate if we have runtime
            val enriched = if (runtimeMinutes != null && runtimeMinutes > 0) {
                val estimatedBitrateMbps = if (runtimeMinutes <= 0) {
                    0.0
                } else {
                    stream.sizeBytes * 8.0 / (runtimeMinutes * 60.0) / 1e6
                }
                stream.copy(estimatedBitrateMbps = estimatedBitrateMbps)
            } else {
                stream
            }

            // Addon bypass: skip all filtering for addons when enabled
            val isAddon = enriched.scraperId in bypassFilteringScraperIds
            // Bypass needs both the preference and a listed scraper id. Such streams never reach
            // evaluateStream, so they are never rejected.
            if (bypassForAddons && isAddon) {
                if (bypassSortForAddons) {
                    passedAddons.add(enriched)
                } else {
                    passed.add(enriched)
                }
                continue
            }

            val rejectReason = evaluateStream(
                stream = enriched,
                enabledQualities = enabledQualities,
                excludePhrases = excludePhrases,
                minBitrateMbps = minBitrate,
                maxBitrateMbps = maxBitrate
            )
            if (rejectReason == null) {
                // Addon streams that passed the filters also skip sorting when sort bypass is on.
                if (bypassSortForAddons && isAddon) {
                    passedAddons.add(enriched)
                } else {
                    passed.add(enriched)
                }
            } else {
                rejected.add(enriched.copy(isFilteredOut = true, filterReason = rejectReason))
            }
        }

        // Unsorted addon streams are appended after all sorted streams, in their input order.
        return FilterResult(
            sortStreams(passed) + passedAddons,
            sortStreams(rejected)
        )
    }

    /**
     * Evaluate a single stream against the filter preferences.
     * @return null if the stream passes all filters, or a human-readable reject reason string.
     */
    private fun evaluateStream(
        stream: StreamInfo,
        enabledQualities: Set<Quality>,
        excludePhrases: Set<String>,
        minBitrateMbps: Int,
        maxBitrateMbps: Int
    ): String? {
        // 1. Quality filter
        if (stream.quality !in enabledQualities) {
            return "Quality: ${stream.quality.label}"
        }

        // 2. HDR / Dolby Vision gate
        //
        // Any HDR value other than "DV" uses the HDR toggle (hdrEnabled).
        // Dolby Vision has its own toggle (dvEnabled).
        //
        // When a stream has BOTH DV and another HDR format, at least one
        // toggle must be ON for the stream to pass.

        val hasDV = stream.hasDolbyVision
        // A null hdr, or hdr equal to "DV", counts as no HDR. Dolby Vision is judged only by
        // hasDolbyVision.
        val hasHdr = stream.hdr?.let { it != "DV" } == true

        // With both formats present, either toggle alone is enough to pass.
        if (hasDV && hasHdr) {
            if (!preferences.getDvEnabled() && !preferences.getHdrEnabled()) {
                return "HDR/DV"
            }
        } else if (hasDV && !preferences.getDvEnabled()) {
            return "Dolby Vision"
        } else if (hasHdr && !preferences.getHdrEnabled()) {
            return "HDR: ${stream.hdr}"
        }

        // 3. Excluded phrases (whole-word, case-insensitive matching on filename)
        for (phrase in excludePhrases) {
            // An empty phrase would build \b\b, which matches at any word boundary.
            if (phrase.isBlank()) continue
            // The phrase is escaped and matched literally. The \b boundaries stop "cam" from
            // matching inside "camera".
            val pattern = Regex("\\b${Regex.escape(phrase)}\\b", RegexOption.IGNORE_CASE)
            if (pattern.containsMatchIn(stream.fileName)) {
                return "Contains: $phrase"
            }
        }

        // 4. Bitrate filter (only if estimated bitrate is available)
        val bitrate = stream.estimatedBitrateMbps
        if (bitrate != null) {
            // A limit of 0 disables that bound. toInt truncates the message value, so 5.9 shows as
            // 5.
            if (minBitrateMbps > 0 && bitrate < minBitrateMbps) {
                return "Bitrate too low: ${bitrate.toInt()} Mbps"
            }
            if (maxBitrateMbps > 0 && bitrate > maxBitrateMbps) {
                return "Bitrate too high: ${bitrate.toInt()} Mbps"
            }
        }

        return null
    }

    /**
     * Sort streams using the user's three-level sort preferences.
     */
    private fun sortStreams(streams: List<StreamInfo>): List<StreamInfo> {
        // Read on each call. sortStreams runs twice per filterStreams, once for passed and once
        // for rejected streams.
        val primary = preferences.primarySortMethod
        val secondary = preferences.secondarySortMethod
        val tertiary = preferences.tertiarySortMethod

        // Cached streams first, then the user's primary → secondary → tertiary chain.
        val comparator = compareByDescending<StreamInfo> { it.isCached }
            .thenByDescending { sortValue(it, primary) }
            .thenByDescending { sortValue(it, secondary) }
            .thenByDescending { sortValue(it, tertiary) }

        // sortedWith is stable, so streams equal on every key keep their input order.
        return streams.sortedWith(comparator)
    }

    /**
     * Get a numeric sort value for a stream based on the given sort method.
     */
    private fun sortValue(stream: StreamInfo, method: SortMethod): Double {
        return when (method) {
            SortMethod.QUALITY -> stream.quality.sortOrder.toDouble()
            // A missing bitrate or seed count sorts as 0, the same as a real zero.
            SortMethod.BITRATE -> stream.estimatedBitrateMbps ?: 0.0
            SortMethod.FILE_SIZE -> stream.sizeBytes.toDouble()
            SortMethod.SEEDS -> stream.seeds?.toDouble() ?: 0.0
            // The sort is descending, so a lower providerPriority ranks first: priority 1 gives
            // 999 and beats priority 2 at 998.
            SortMethod.DEBRID_SERVICE -> {
                (1000 - stream.providerPriority).toDouble()
            }
        }
    }
}
