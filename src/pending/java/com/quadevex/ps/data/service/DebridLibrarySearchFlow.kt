/*
 * Runs a debrid library search as a flow that emits one searching state, then one final result.
 * With no debrid account it ends at once with an empty list. Otherwise it gathers alternative
 * titles, runs the library flow through DebridLibrarySearchCollector into a shared list, appends
 * RD download matches, and emits them together.
 */
package com.quadevex.ps.data.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DebridLibrarySearchService.debridLibrarySearchFlow(
  title: String,
  year: Int?,
  isMovie: Boolean,
  tmdbId: Int,
  season: Int,
  episode: Int,
  originalTitle: String,
): Flow<DebridSearchResult> = flow {
  emit(DebridSearchResult(emptyList(), isSearching = true))

  // Strips a trailing episode tag, so "Show S01E02" becomes "Show".
  val cleanTitle = title.replace(Regex("\\s+S\\d+E\\d+$"), "").trim()

  if (!libraryRepository.hasAnyDebridAccount()) {
    emit(DebridSearchResult(emptyList(), isSearching = false))
    return@flow
  }

  try {
    // Fetch alternative titles for matching.
    val alternativeTitles = fetchAlternativeTitles(tmdbId, isMovie)
    if (alternativeTitles.isNotEmpty()) {
      logWarning("DebridLibrarySearch", "Got ${alternativeTitles.size} alternative titles for '$title': ${alternativeTitles.take(5)}")
    }

    val libraryMatches = arrayListOf<LibraryMatch>()

    // collect suspends until the library flow completes; meanwhile the collector appends to
    // libraryMatches on each fully loaded emission.
    libraryRepository.allServicesLibrary.collect(
      DebridLibrarySearchCollector(
        cleanTitle, year, isMovie, alternativeTitles,
        season, episode, originalTitle, libraryMatches, this@debridLibrarySearchFlow
      )
    )

    // Also search RD downloads using the same matching
    val rdMatches = findMatchingItems(cleanTitle, year, season, episode, alternativeTitles, isMovie, originalTitle)
    if (rdMatches.isNotEmpty()) {
      logWarning("DebridLibrarySearch", "RD downloads matches: ${rdMatches.size}")
    }
    libraryMatches.addAll(rdMatches)

    logWarning("DebridLibrarySearch", "Total library matches: ${libraryMatches.size}")
    emit(DebridSearchResult(libraryMatches, isSearching = false))
  } catch (e: Exception) {
    // Any failure still ends with a non-searching empty result, so consumers leave the searching
    // state.
    logError("DebridLibrarySearch", "Library search failed", e)
    emit(DebridSearchResult(emptyList(), isSearching = false))
  }
}
