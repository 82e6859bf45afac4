/*
 * Fetches one addon's streams for a single episode, keeps those that match the episode, release
 * year and excluded hashes, and merges them into result lists shared with other concurrent
 * callers. The URL comes from either the addon's plain episode URL or a debrid variant. All reads
 * and writes of the shared collections happen under the given mutex. Each recorded change is
 * followed by sending a ScrapeEvent that carries the sorted, deduplicated accepted list, the
 * filtered-out streams, the names from cacheStatuses keys plus emittedAddons, and the addon
 * errors. Failures are logged and swallowed, while cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.EpisodeFilter
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.remote.AddonStreamClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AddonErrorInfo
import unnamed.AppLogger
import unnamed.ScrapeEvent
import unnamed.TwoTuple

/**
 * Resolves streams from a single addon for a specific episode.
 */
internal suspend fun resolveStreamsForEpisode(
    variant: TwoTuple<String, String>?,
    addon: InstalledAddon,
    showId: String,
    season: Int,
    episode: Int,
    service: AddonResolutionService,
    mutex: Mutex,
    showTitle: String?,
    releaseYear: Int?,
    excludeHashes: Set<String>,
    addonErrors: MutableList<AddonErrorInfo>,
    collector: ProducerScope<ScrapeEvent>,
    allTorrents: MutableList<StreamInfo>,
    filteredOutStreams: MutableList<StreamInfo>,
    emittedAddons: MutableSet<String>,
    cacheStatuses: MutableMap<String, Boolean>,
) {
    // The outer try covers parsing, filtering and the repository update, so an error there is
    // logged and does not escape to the caller.
    try {
        val rawStreams = try {
            val url: String
            val addonLabel: String
            if (variant == null) {
                // Without a variant, a quick-add addon that has a debrid injection type still gets
                // a debrid URL, with null variant parts; every other addon uses its plain episode
                // URL.
                url = if (addon.isQuickAdd && addon.debridInjectionType != null) {
                    addon.buildUrlWithDebrid("series", showId, season, episode, null, null)
                } else {
                    addon.buildEpisodeUrl(showId, season, episode)
                }
                addonLabel = addon.name
            } else {
                url = addon.buildUrlWithDebrid(
                    "series", showId, season, episode,
                    variant.first, variant.second
                )
                // The label tells variants apart in logs; for example, addon "X" with variant
                // first "rd" is logged as "X[rd]".
                addonLabel = "${addon.name}[${variant.first}]"
            }

            // The URL may carry debrid credentials, so only the label is logged.
            AppLogger.logWarning("AddonResolutionService", "Fetching from $addonLabel")

            val fetchResult = service.addonStreamClient.fetch(url, 20000L)

            // Record a fatal status for this addon once and publish the updated state.
            if (fetchResult is AddonStreamClient.Result.Failure &&
                fetchResult.code in AddonResolutionService.FATAL_STATUS_CODES) {
                mutex.withLock {
                    // Checking by instanceId under the lock means that when several variants of
                    // one addon fail, only the first records an error and sends an event.
                    if (addonErrors.none { it.instanceId == addon.instanceId }) {
                        addonErrors.add(AddonResolutionService.createAddonInfo(service, addon, fetchResult.code))
                        val results = AddonResolutionService.sortAndDedupe(service, allTorrents, excludeHashes)
                        // Sending while holding the mutex keeps events in the same order as the
                        // state changes, but a send that suspends also holds up every other caller
                        // waiting on the lock.
                        collector.send(
                            ScrapeEvent(
                                results,
                                filteredOutStreams.toList(),
                                null,
                                cacheStatuses.keys + emittedAddons,
                                addonErrors.toList()
                            )
                        )
                    }
                }
            }

            val streams = fetchResult.streams()

            AppLogger.logWarning("AddonResolutionService", "$addonLabel: ${streams.size} raw streams")
            streams
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic catch; otherwise a cancelled fetch
            // would be turned into an empty result and the work would continue.
            throw e
        } catch (e: Exception) {
            AppLogger.logError(
                "AddonResolutionService",
                "Error fetching from ${addon.name}: ${e::class.java.simpleName}: ${e.message}",
                e
            )
            // Any other fetch error yields no streams, so the rest of the function is skipped and
            // no event is published for this addon.
            emptyList()
        }

        if (rawStreams.isNotEmpty()) {
            val mappedStreams = AddonResolutionService.parseStreams(service, rawStreams, addon)
            if (mappedStreams.isNotEmpty()) {
                // Split into streams matching this episode and the rest.
                val epFiltered = EpisodeFilter.filterStreams(
                    mappedStreams,
                    season,
                    episode,
                    showTitle
                )
                val episodeMatched = epFiltered.first
                val rejected = epFiltered.second
                // When nothing matches the episode, the rejected streams are kept, but no event is
                // sent and the addon is not added to emittedAddons.
                if (episodeMatched.isEmpty()) {
                    AppLogger.logWarning(
                        "AddonResolutionService",
                        "All streams from ${addon.name} were filtered out (wrong episode)"
                    )
                    mutex.withLock {
                        filteredOutStreams.addAll(rejected)
                    }
                } else {
                    // The lastUsed update below runs only on this path, when at least one stream
                    // matched the episode, even if year or hash filtering later accepts none.
                    val updatedMapped = AddonResolutionService.annotateCachedStreams(service, episodeMatched)
                    AppLogger.logWarning(
                        "AddonResolutionService",
                        "${addon.name}: ${episodeMatched.size} episode-matched streams " +
                                "(${episodeMatched.count { it.isDirectUrl }} direct, " +
                                "${episodeMatched.count { !it.isDirectUrl }} torrent), " +
                                "${updatedMapped.count { it.isCached }} cached"
                    )

                    // Apply release-year and excluded-hash filtering
                    val filterResult = service.torrentioFilterService.filter(
                        updatedMapped,
                        releaseYear,
                        excludeHashes
                    )

                    // Update lastUsed timestamp
                    service.addonRepository.updateLastUsed(addon.instanceId)

                    // Add to results
                    mutex.withLock {
                        // sortAndDedupe runs over the whole accumulated list, so each event
                        // carries a complete snapshot rather than only this addon's additions.
                        allTorrents.addAll(filterResult.accepted)
                        filteredOutStreams.addAll(rejected)
                        filteredOutStreams.addAll(filterResult.rejected)
                        // Only the plain addon name is added, so all variants of one addon share a
                        // single entry.
                        emittedAddons.add(addon.name)

                        val deduped = AddonResolutionService.sortAndDedupe(
                            service, allTorrents, excludeHashes
                        )

                        collector.send(
                            ScrapeEvent(
                                deduped,
                                filteredOutStreams.toList(),
                                null,
                                cacheStatuses.keys + emittedAddons,
                                addonErrors.toList()
                            )
                        )
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // This is the same rethrow as in the fetch block, so cancellation during processing is not
        // logged as an error.
        throw e
    } catch (e: Exception) {
        AppLogger.logError(
            "AddonResolutionService",
            "Error processing streams from ${addon.name}: ${e::class.java.simpleName}: ${e.message}",
            e
        )
    }
}
