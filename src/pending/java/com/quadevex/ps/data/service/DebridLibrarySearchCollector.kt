package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.DebridServiceSection
import com.quadevex.ps.data.model.debrid.VideoExtensions
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Terminal flow collector that processes library updates. For each service
 * section it checks for direct video-file title matches and collects folder
 * items whose names match the title for concurrent drill-in. Results from
 * both paths are accumulated in [results].
 */
internal class DebridLibrarySearchCollector(
  private val title: String,
  private val year: Int?,
  private val isMovie: Boolean,
  private val alternativeTitles: List<String>,
  private val season: Int,
  private val episode: Int,
  private val originalTitle: String,
  private val results: ArrayList<LibraryMatch>,
  private val service: DebridLibrarySearchService,
) : FlowCollector<List<DebridServiceSection>> {

  /**
   * Runs once per library update. States where any section is still loading are ignored, and each
   * complete state appends its matches to results.
   */
  override suspend fun emit(allSections: List<DebridServiceSection>) {
    val sections: List<DebridServiceSection> = allSections

    // Only act on complete states (all services finished loading)
    if (sections.any { it.isLoading }) return

    // Two-tier results: direct matches are added as they are;
    // folders are collected for concurrent drill-in below.
    val directMatches = ArrayList<LibraryMatch>()
    // Each entry holds a service name and a folder. Order matters because only the first ten
    // survive the cap below.
    val folderEntries = ArrayList<Pair<String, DebridFileItem.Folder>>()

    for (section in sections) {
      // A failing service is logged and skipped, so the other services are still searched.
      if (section.error != null) {
        logWarning("DebridLibrarySearch", "${section.serviceDisplayName} library error: ${section.error}")
        continue
      }

      logWarning(
        "DebridLibrarySearch",
        "${section.serviceDisplayName}: ${section.items.size} items to search (title='$title', year=$year, isMovie=$isMovie)"
      )

      for (item in section.items) {
        val matches = if (isMovie) {
          DebridTitleMatcher.matchesMovie(item.name, title, year, alternativeTitles)
        } else {
          DebridTitleMatcher.matchesShow(item.name, title, alternativeTitles)
        }

        if (matches) {
          logWarning(
            "DebridLibrarySearch",
            "${section.serviceDisplayName} MATCH: '${item.name}' (${item::class.simpleName})"
          )
          when (item) {
            is DebridFileItem.File -> {
              // A matching file counts only if it is a video. For shows, its name must also
              // resolve to the requested season and episode.
              if (VideoExtensions.isVideoFile(item.name)) {
                if (isMovie) {
                  directMatches.add(LibraryMatch(item))
                } else if (EpisodeFileMatcher.matchEpisodeFile(listOf(item.name), season, episode, originalTitle) != null) {
                  directMatches.add(LibraryMatch(item))
                }
              }
            }
            is DebridFileItem.Folder -> {
              // Season folders of a show are drilled into first
              if (!isMovie && DebridTitleMatcher.isSeasonFolder(season, item.name)) {
                // Putting season folders at the front keeps them inside the ten-folder cap. Later
                // season folders end up ahead of earlier ones.
                folderEntries.add(0, section.serviceName to item)
              } else {
                folderEntries.add(section.serviceName to item)
              }
            }
          }
        }
      }
    }

    logWarning(
      "DebridLibrarySearch",
      "Found ${directMatches.size} direct file matches, ${folderEntries.size} folders to drill into${
        folderEntries.joinToString(", ") { (_, f) -> "'${f.name}'" }
      }"
    )

    if (directMatches.isNotEmpty()) {
      results.addAll(directMatches)
    }

    // Drill into matching folders concurrently to find individual episodes.
    // The synthetic RD downloads folder is skipped; it is searched separately by the caller.
    // At most 10 folders are drilled into.
    val batch = folderEntries
      .filter { it.second.id != "__rd_downloads__" }
      .take(10)

    // coroutineScope returns only after every drill-in finishes. If one throws, the rest are
    // cancelled and the exception leaves emit.
    val drillResults = coroutineScope {
      batch.map { (serviceName, folder) ->
        async {
          service.searchFolderRecursive(serviceName, folder, isMovie, season, episode, originalTitle, maxDepth = 2)
        }
      }.awaitAll().flatten()
    }
    logWarning("DebridLibrarySearch", "Drill-in results: ${drillResults.size} files found from ${batch.size} folders")
    // Direct matches always come before drill-in results in the list.
    results.addAll(drillResults)
  }
}
