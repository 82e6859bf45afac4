/*
 * Finds the enabled addon whose base URL matches the source URL, fetches raw Stremio streams from
 * it, then parses, episode-filters, cache-annotates, link-filters and sorts them through the
 * shared AddonResolutionService. The repository, stream client, link filter and debrid keys all
 * come from that service, and the only per-call state is the constructor arguments. Each exit path
 * builds a ScrapeEvent for the collector. It is an error event when the addon is missing, nothing
 * is fetched or parsed, or a step throws, and otherwise it carries the sorted results plus grouped
 * links. Coroutine cancellation is rethrown rather than reported.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.EpisodeFilter
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.CancellationException
import unnamed.AppLogger
import unnamed.ScrapeEvent
import unnamed.uk7

/**
 * Scrapes streams for a Stremio ID ([stremioId]) + [type] + [season]/[episode] from the
 * enabled [InstalledAddon] whose base URL matches [sourceUrl], and sends a single
 * [ScrapeEvent] with the result.
 *
 * Raw streams are fetched via [AddonStreamClient.fetchStreams] and parsed via
 * [AddonResolutionService.parseStreams].
 */
internal class StremioIdScrapeLambda(
    private val type: String,
    private val stremioId: String,
    private val service: AddonResolutionService,
    private val sourceUrl: String,
    private val season: Int?,
    private val episode: Int?,
    private val limit: Int?,
) {
    suspend operator fun invoke(collector: uk7<ScrapeEvent>) {
        val addonRepository = service.addonRepository
        val addonStreamClient = service.addonStreamClient

        AppLogger.logWarning("AddonResolutionService", "Starting stremioId scrape: type=$type, id=$stremioId")

        val allAddons = addonRepository.getEnabledAddons()
        // Trailing slashes are trimmed on both sides, so "base/" and "base" compare equal; if
        // several enabled addons share a base URL, the first in repository order is used.
        val normalizedSourceUrl = sourceUrl.trimEnd('/')
        val addon: InstalledAddon? = allAddons.firstOrNull { installedAddon ->
            installedAddon.effectiveBaseUrl.trimEnd('/') == normalizedSourceUrl
        }
        // This check runs before the null case, so it only logs for a found addon, and a missing
        // declaration never stops the scrape.
        if (addon != null && !addon.supportsResourceForType("stream", type)) {
            // Warn but proceed.
            AppLogger.logWarning(
                "AddonResolutionService",
                "Addon ${addon.name} does not declare stream support for type '$type' — trying anyway",
            )
        }

        // With no matching addon the event lists no searched sources, unlike the later error
        // events, which name the addon.
        if (addon == null) {
            AppLogger.logWarning("AddonResolutionService", "Source addon not found for URL: $sourceUrl")
            collector.s(
                ScrapeEvent(
                    results = emptyList(),
                    newGroupedResults = emptyList(),
                    error = "Source addon not found",
                    sourcesSearched = emptyList(),
                    sourceResults = emptyList(),
                ),
            )
            return
        }

        try {
            // Fetch raw streams from the addon (Stremio JSON format).
            // For quick-add addons with debrid injection, fan-out one URL per debrid key.
            val rawStreams = ArrayList<Any?>()
            // Only quick-add addons with a debrid injection type fan out; every other addon takes
            // the single buildStreamUrl path below.
            if (addon.isQuickAdd && addon.debridInjectionType != null) {
                val debridKeys = service.collectDebridApiKeys()
                // Without any debrid key, a single URL is still built with no key.
                val keyPairs = if (debridKeys.isEmpty()) listOf(null) else debridKeys
                // Each key pair gives one URL and one fetch, and the streams from all pairs are
                // concatenated; e.g. two pairs returning 3 and 5 streams leave 8 raw streams.
                for (keyPair in keyPairs) {
                    val url = addon.buildUrlWithDebrid(
                        type,
                        stremioId,
                        season,
                        episode,
                        keyPair?.first,
                        keyPair?.second,
                    )
                    val label = if (keyPair != null) "${addon.name}[${keyPair.first}]" else addon.name
                    AppLogger.logWarning("AddonResolutionService", "Fetching from $label: $url")
                    try {
                        val streams = addonStreamClient.fetchStreams(url, 20000L)
                        AppLogger.logWarning("AddonResolutionService", "$label: ${streams.size} raw streams")
                        rawStreams.addAll(streams)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        AppLogger.logError("AddonResolutionService", "Error fetching from $label: ${e.message}", e)
                    }
                }
            } else {
                val url = addon.buildStreamUrl(type, stremioId, season, episode)
                AppLogger.logWarning("AddonResolutionService", "Fetching from ${addon.name}: $url")
                // Here a fetch failure is not caught locally, so it reaches the outer catch and
                // yields a "Failed to fetch streams" event.
                rawStreams.addAll(addonStreamClient.fetchStreams(url, 20000L))
                AppLogger.logWarning("AddonResolutionService", "${addon.name}: ${rawStreams.size} raw streams")
            }

            if (rawStreams.isEmpty()) {
                collector.s(
                    ScrapeEvent(
                        results = emptyList(),
                        newGroupedResults = emptyList(),
                        error = "No streams found",
                        sourcesSearched = listOf(addon.name),
                        sourceResults = emptyList(),
                    ),
                )
                return
            }

            val parsedStreams = service.parseStreams(
                addonStreams = rawStreams,
                addon = addon,
            )

            // Only custom addons pass their addonId on, both to the link filter as premiumize-only
            // keys and to sortAndDedupe; others pass an empty set.
            val provider = if (addon.isCustom) setOf(addon.addonId) else emptySet()

            // Filter by season/episode.
            val seasonFiltered = if (season != null && episode != null && parsedStreams.isNotEmpty()) {
                val filtered = EpisodeFilter.filterStreams(parsedStreams, season, episode)
                // If the episode filter removes everything, the unfiltered streams are kept, so
                // results are returned rather than none; filtering is skipped unless both season
                // and episode are set.
                filtered.first.ifEmpty { parsedStreams }
            } else {
                parsedStreams
            }

            // Because of that fallback, this branch is reached only when parsing itself returned
            // no streams.
            if (seasonFiltered.isEmpty()) {
                collector.s(
                    ScrapeEvent(
                        results = emptyList(),
                        newGroupedResults = emptyList(),
                        error = "No streams found",
                        sourcesSearched = listOf(addon.name),
                        sourceResults = emptyList(),
                    ),
                )
                return
            }

            // Cached-status annotation happens before filtering, and limit caps links per stream
            // type; a null limit is passed through unchanged.
            val (links, groupedLinks) = service.linkFilterService.filterLinks(
                links = service.annotateCachedStreams(seasonFiltered),
                maxPerStreamType = limit,
                premiumizeOnlyProviderKeys = provider,
            )

            // Last-used is recorded only after filtering succeeds, so addons that fail or return
            // nothing are not touched.
            addonRepository.updateLastUsed(addon.instanceId)

            val sortedStreams = service.sortAndDedupe(links, provider)
            collector.s(
                ScrapeEvent(
                    results = sortedStreams,
                    newGroupedResults = groupedLinks,
                    error = null,
                    sourcesSearched = listOf(addon.name),
                    sourceResults = emptyList(),
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError("AddonResolutionService", "Error scraping with stremioId: ${e.message}", e)
            collector.s(
                ScrapeEvent(
                    results = emptyList(),
                    newGroupedResults = emptyList(),
                    error = "Failed to fetch streams: ${e.message}",
                    sourcesSearched = listOf(addon.name),
                    sourceResults = emptyList(),
                ),
            )
        }
    }
}
