/*
 * Scrapes every enabled addon that can serve series streams for one episode and reports progress
 * into the producer channel. Each addon runs as its own async job, or one job per debrid provider
 * for qualifying quick-add addons. Kept streams are decorated and persisted, then merged into
 * shared lists under a mutex, and a cumulative snapshot event is sent after each success. Failures
 * are only recorded, so they show up in later snapshots. After all jobs finish, a final message
 * event is sent if nothing was kept or filtered out.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.StreamInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Scrape all enabled addons for stream links of a specific episode.
 */
internal class EpisodeScrapeLambda(
    private val imdbId: String,
    private val season: Int,
    private val episode: Int,
    private val service: AddonResolutionService,
    private val title: String?,
    private val sourceId: Int?,
) {
    suspend operator fun invoke(scope: ProducerScope<ScrapeEvent>) {
        AppLogger.logWarning("AddonResolutionService", "Starting episode scrape for IMDB: $imdbId S${season}E${episode}")

        val allAddons = service.addonRepository.getEnabledAddons()
        allAddons.forEach { addon ->
            addon.name
            addon.supportsSeries()
            val capabilities = addon.capabilities
            addon.targetScreen
            capabilities.toString()
        }
        // An addon qualifies either through its series support or by declaring a "stream" resource
        // for type "series".
        val enabledAddons = allAddons.filter { it.supportsSeries() || it.supportsResourceForType("stream", "series") }

        AppLogger.logWarning("AddonResolutionService", "Enabled addons: ${allAddons.size} total, ${enabledAddons.size} support series: [${enabledAddons.joinToString { it.name }}]")

        // When nothing qualifies, one event carrying the message is sent and no job is started.
        if (enabledAddons.isEmpty()) {
            scope.send(ScrapeEvent(emptyList(), emptyList(), "No addons are enabled", emptyList(), emptyList()))
            return
        }

        // These collections are shared by all jobs and are only changed inside the mutex, which
        // keeps each snapshot consistent.
        val allStreams = mutableListOf<StreamInfo>()
        val filteredOut = mutableListOf<StreamInfo>()
        // A linked set lists a quick-add addon once even if it answers for several providers,
        // while failedAddons is a plain list and can repeat a name.
        val respondedAddons = LinkedHashSet<String>()
        val failedAddons = mutableListOf<String>()
        val customAddonIds = enabledAddons.filter { it.isCustom }.map { it.addonId }.toSet()
        val mutex = Mutex()
        // Addon name -> position in the enabled list, used to keep reported addons in that order
        val addonOrder = enabledAddons.withIndex().associate { it.value.name to it.index }

        // Debrid providers are fetched only when some addon is quick-add, because only those
        // addons can fan out per provider.
        val debridProviders = if (enabledAddons.any { it.isQuickAdd }) service.getActiveDebridProviders() else emptyList()

        // Quick-add addons with a debrid injection type are queried once per provider, others once with no provider
        val deferredPool = enabledAddons.flatMap { addon ->
            val targets = if (addon.isQuickAdd && addon.debridInjectionType != null && debridProviders.isNotEmpty()) debridProviders else listOf(null)
            // Example: two quick-add addons with an injection type, three providers and one other
            // addon give 2×3+1 = 7 jobs.
            targets.map { provider ->
                scope.async {
                    AppLogger.logWarning("AddonResolutionService", "  → Querying ${addon.name}...")
                    try {
                        val addonStreams = addon.resolveStreams("series", imdbId, season, episode, provider)
                        val filterResult = filterStreamsWithInfo(addonStreams, addon, customAddonIds)
                        AppLogger.logWarning("AddonResolutionService", "  ✓ ${addon.name} returned ${addonStreams.size} streams (${filterResult.filteredOut.size} filtered out)")

                        val scrapedStreams = decorateScrapeStreams(filterResult.streams, title, sourceId, season, episode)
                        for (scraped in scrapedStreams) {
                            persistScrapedStream(scraped, service)
                        }
                        // The lists are copied inside the lock, so jobs that change them later
                        // cannot alter an event that is already built. Example: with enabled order
                        // [A, B, C], if C answers before A, the event reports [A, C].
                        val event = mutex.withLock {
                            allStreams.addAll(scrapedStreams)
                            filteredOut.addAll(filterResult.filteredOut)
                            respondedAddons.add(addon.name)
                            ScrapeEvent(
                                allStreams.toList(),
                                filteredOut.toList(),
                                null,
                                respondedAddons.sortedWith(compareBy { addonOrder[it] }),
                                failedAddons.toList(),
                            )
                        }
                        scope.send(event)
                    } catch (e: Exception) {
                        // A failed job sends no event of its own, and its name appears only in the
                        // next successful or final snapshot.
                        AppLogger.e("AddonResolutionService", "  ✗ ${addon.name} failed: ${e.message}")
                        mutex.withLock { failedAddons.add(addon.name) }
                    }
                }
            }
        }
        // Each job catches Exception itself, so one failing addon does not stop the others from
        // being awaited.
        deferredPool.awaitAll()

        // If every stream was filtered out, no final message is sent, because the earlier
        // snapshots already reported the filtered streams.
        if (allStreams.isEmpty() && filteredOut.isEmpty()) {
            AppLogger.logWarning("AddonResolutionService", "No streams found from any addon!")
            scope.send(
                ScrapeEvent(
                    emptyList(),
                    emptyList(),
                    "No streams found from any addon",
                    respondedAddons.sortedWith(compareBy { addonOrder[it] }),
                    failedAddons.toList(),
                )
            )
        }

        AppLogger.logWarning("AddonResolutionService", "Episode scrape complete: ${allStreams.size} streams, ${filteredOut.size} filtered out, addons=[${respondedAddons.joinToString()}]")
    }
}
