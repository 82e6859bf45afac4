/*
 * Searches debrid library folders in parallel for one video file each, either the largest video or
 * the file that matchEpisodeFile picks for the requested season and episode. Each folder's
 * contents come from service.libraryRepository.getFolderContents, and only names accepted by
 * VideoExtensions.isVideoFile are considered. If the top level has no result, subfolderFanOut
 * fetches up to five subfolders concurrently and keeps the first match in list order. A failed
 * fetch or a caught Exception yields null for that entry, and the final list keeps input order
 * with nulls removed, so each folder entry contributes at most one match.
 */
package com.quadevex.ps.data.service

import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.model.debrid.VideoExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppLog
import unnamed.FolderNameComparator
import unnamed.LibraryMatch
import unnamed.SeasonMatcher
import unnamed.matchEpisodeFile

/**
 * Parallel coroutine batch: handle up to [folders].size folder entries concurrently. Each
 * iteration drills into one folder, runs the codepath's match logic, and on a miss falls
 * back to a 5-way subfolder fan-out for the same key.
 */
internal suspend fun CoroutineScope.folderSearchBatch(
    folders: List<Pair<String, DebridFileItem.Folder>>,
    service: DebridLibrarySearchService,
    largestOnly: Boolean,
    seasonNumber: Int,
    episodeNumber: Int,
    setCode: String?,
): List<LibraryMatch> = folders.map { (key, folder) ->
    async {
        try {
            // The same key passed in with the folder is reused for every nested fetch below.
            val contentsResult = service.libraryRepository.getFolderContents(key, folder)

            if (contentsResult.isFailure) {
                AppLog.logWarning("DebridLibrarySearch", "[$key] Drill-in FAILED for '${folder.name}': ${contentsResult.exceptionOrNull()?.message}")
                return@async null
            }

            val contents = contentsResult.getOrNull() ?: return@async null
            val files = contents.filterIsInstance<DebridFileItem.File>()
                .filter { VideoExtensions.isVideoFile(it.name) }
            val subfolders = contents.filterIsInstance<DebridFileItem.Folder>()

            AppLog.logWarning("DebridLibrarySearch", "[$key] Drill '${folder.name}': ${files.size} videos, ${subfolders.size} subfolders")

            if (largestOnly) {
                // maxByOrNull returns the first of equally sized files, so ties go to the earlier
                // listing entry.
                val largest = files.maxByOrNull { it.size }
                if (largest != null) return@async LibraryMatch(file = largest)
                // No top-level video; search the subfolders instead.
                if (subfolders.isNotEmpty()) {
                    // coroutineScope waits for every subfolder task, and firstOrNull then takes
                    // the earliest subfolder in list order, not the fastest one. In this mode the
                    // subfolders are unsorted and setCode is passed as null.
                    return@async coroutineScope {
                        subfolderFanOut(subfolders, largestOnly, seasonNumber, service, key, episodeNumber, null)
                    }.firstOrNull()
                }
                return@async null
            }

            // SxxExx path. Try the top-level files first.
            if (files.isNotEmpty()) {
                val matched = matchEpisodeFile(files.map { it.name }, seasonNumber, episodeNumber, setCode)
                if (matched != null) {
                    // matched is one of the names just passed in, so first finds it; with
                    // duplicate names the earliest file wins.
                    val match = files.first { it.name == matched }
                    return@async LibraryMatch(file = match)
                }
            }

            if (subfolders.isEmpty()) {
                AppLog.logWarning("DebridLibrarySearch", "No episode S${seasonNumber}E${episodeNumber} found in folder: ${folder.name}")
                return@async null
            }

            AppLog.logWarning("DebridLibrarySearch", "No episode at top level of '${folder.name}', checking ${subfolders.size} subfolders")
            // The comparator's order decides which five subfolders are searched and which match
            // wins when several do.
            val sortedSubfolders = subfolders.sortedWith(FolderNameComparator(seasonNumber))
            coroutineScope {
                subfolderFanOut(sortedSubfolders, largestOnly, seasonNumber, service, key, episodeNumber, setCode)
            }.firstOrNull()
        } catch (e: Exception) {
            AppLog.logWarning("DebridLibrarySearch", "Failed to drill into folder ${folder.name}: ${e.message}")
            // Returning null here keeps one broken folder from failing awaitAll for the other
            // entries.
            null
        }
    }
}.awaitAll().filterNotNull()

/**
 * Parallel fan-out across the first 5 of [sortedSubfolders] for the given [key].
 */
private suspend fun CoroutineScope.subfolderFanOut(
    sortedSubfolders: List<DebridFileItem.Folder>,
    largestOnly: Boolean,
    seasonNumber: Int,
    service: DebridLibrarySearchService,
    key: String,
    episodeNumber: Int,
    setCode: String?,
): List<LibraryMatch> = sortedSubfolders.take(5).map { subfolder ->
    async {
        // In the episode path a subfolder is skipped without any fetch unless
        // SeasonMatcher.matches or matchesAlt accepts its name; in largestOnly mode every
        // subfolder among the first five is fetched.
        try {
            // Skip if the subfolder name doesn't contain the season pattern
            if (!largestOnly &&
                !SeasonMatcher.matches(seasonNumber, subfolder.name) &&
                !SeasonMatcher.matchesAlt(seasonNumber, subfolder.name)
            ) return@async null

            val subContentsResult = service.libraryRepository.getFolderContents(key, subfolder)
            // A failed fetch here is dropped silently, unlike the top-level drill, which logs the
            // failure.
            val subContents = subContentsResult.getOrNull() ?: return@async null
            val subFiles = subContents.filterIsInstance<DebridFileItem.File>()
                .filter { VideoExtensions.isVideoFile(it.name) }

            if (subFiles.isEmpty()) return@async null

            if (largestOnly) {
                val match = subFiles.maxByOrNull { it.size }
                if (match != null) LibraryMatch(file = match) else null
            } else {
                // setCode narrows the match the same way as at the top level, since the caller
                // passes it through unchanged on this path.
                val matchedName = matchEpisodeFile(subFiles.map { it.name }, seasonNumber, episodeNumber, setCode)
                if (matchedName != null) {
                    val match = subFiles.first { it.name == matchedName }
                    AppLog.logWarning("DebridLibrarySearch", "Found S${seasonNumber}E$episodeNumber in subfolder '${subfolder.name}': ${match.name}")
                    LibraryMatch(file = match)
                } else null
            }
        } catch (e: Exception) {
            AppLog.logWarning("DebridLibrarySearch", "Failed to drill subfolder ${subfolder.name}: ${e.message}")
            null
        }
    }
}.awaitAll().filterNotNull()
