package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex
import unnamed.AppLog
import unnamed.ScrapeEvent

/**
 * Scrapes the enabled addons that support movies for streams of the given IMDB ID.
 *
 * Quick-add addons with a debrid injection type are queried once per debrid key,
 * all other addons once. A [ScrapeEvent] with an error is sent when no addon
 * supports movies or when no addon returned any stream.
 *
 * @param imdbId IMDB ID of the movie
 * @return Flow of [ScrapeEvent]s
 */
internal fun AddonResolutionService.movieStreamSearch(
    imdbId: String,
    episode: Int?
): Flow<ScrapeEvent> = channelFlow {
    AppLog.logWarning(
        "AddonResolutionService",
        "Starting movie scrape for IMDB: $imdbId"
    )
    val enabledAddons = addonRepository.getEnabledAddons()
    // The addon properties are read here without their values being used.
    enabledAddons.forEach { addon ->
        addon.name
        addon.addonId
        addon.addonType
        addon.supportsMovies()
        addon.baseUrl
        addon.configuredUrl
    }
    val movieAddons = enabledAddons.filter { it.supportsMovies() || it.supportsResourceForType("stream", "movie") }
    AppLog.logWarning(
        "AddonResolutionService",
        "Enabled addons: ${enabledAddons.size} total, ${movieAddons.size} support movies: [${movieAddons.joinToString { it.name }}]"
    )

    if (movieAddons.isEmpty()) {
        AppLog.logWarning(
            "AddonResolutionService",
            "No addons support movies! Check addon types and capabilities."
        )
        send(
            ScrapeEvent(
                streams = emptyList(),
                filtered = emptyList(),
                error = "No addons are enabled",
                addonStatuses = emptyList(),
                addonErrors = emptyList()
            )
        )
        return@channelFlow
    }

    val allStreams = mutableListOf<StreamInfo>()
    val allFiltered = mutableListOf<StreamInfo>()
    val addonNameOrder = LinkedHashSet<String>()
    val addonFiltered = ArrayList<String>()
    // This holds the addonId of each custom addon, not its name.
    val streamAddonNames = movieAddons.filter { it.isCustom }.map { it.addonId }.toSet()
    val appendMutex = Mutex()
    // For duplicate addon names, the last index wins. This index orders the statuses as the addons
    // are listed.
    val nameToIndex = movieAddons.withIndex().associate { it.value.name to it.index }
    // Debrid keys are fetched only when some addon is quick-add.
    val activeKeys = if (movieAddons.any { it.isQuickAdd }) collectDebridApiKeys() else emptyList()

    // Quick-add addons with debrid injection get one request per debrid key, the others a single one.
    val deferreds = movieAddons.flatMap { addon ->
        val keys = if (addon.isQuickAdd && addon.debridInjectionType != null && activeKeys.isNotEmpty()) activeKeys else listOf(null)
        keys.map { apiKey ->
            async {
                AddonStreamFetcher(
                    apiKey,
                    addon,
                    imdbId,
                    this@movieStreamSearch,
                    appendMutex,
                    episode,
                    streamAddonNames,
                    addonFiltered,
                    this@channelFlow,
                    allStreams,
                    allFiltered,
                    addonNameOrder,
                    nameToIndex
                )
            }
        }
    }
    // If any fetch throws, awaitAll rethrows and the final checks below never run.
    deferreds.awaitAll()

    // The error event is sent only when nothing was kept and nothing was filtered. Otherwise no
    // closing event is sent here.
    if (allStreams.isEmpty() && allFiltered.isEmpty()) {
        AppLog.logWarning(
            "AddonResolutionService",
            "No streams found from any addon!"
        )
        send(
            ScrapeEvent(
                streams = emptyList(),
                filtered = emptyList(),
                error = "No streams found from any addon",
                addonStatuses = addonNameOrder.sortedBy { nameToIndex[it] },
                addonErrors = addonFiltered.distinct()
            )
        )
    }
    AppLog.logWarning(
        "AddonResolutionService",
        "Movie scrape complete: ${allStreams.size} streams, ${allFiltered.size} filtered out, addons=[${addonNameOrder.joinToString()}]"
    )
}
