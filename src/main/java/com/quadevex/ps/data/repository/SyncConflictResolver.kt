/*
 * Compares one show's local episode watch rows against remote progress and turns each difference
 * into a ConflictResult. resolveEpisodeConflicts reads the local rows once and walks every remote
 * episode, passing any disagreement to resolveByTimestamp; watched rows missing from the remote
 * become KeepLocal. applyResolutions then acts on that list: UseRemote writes through the DAO, and
 * KeepLocal goes to the caller's push callback. Apart from the DAO, no state is shared between
 * calls.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.model.trakt.TraktShowProgress
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncConflictResolver @Inject constructor(
    private val episodeWatchStatusDao: EpisodeWatchStatusDao,
) {

    /**
     * KeepLocal carries the whole local row for pushing, while UseRemote carries only the episode
     * key and the remote flag and time, so applying it needs no row.
     */
    sealed class ConflictResult {
        object NoConflict : ConflictResult()
        data class KeepLocal(val episode: EpisodeWatchStatus) : ConflictResult()
        data class UseRemote(
            val showTmdbId: Int,
            val season: Int,
            val episode: Int,
            val watched: Boolean,
            val remoteTimestamp: Long?,
        ) : ConflictResult()
    }

    /**
     * A null or unparseable string yields null, so a bad remote time is handled the same way as a
     * missing one.
     */
    private fun parseDateMillis(raw: String?): Long? {
        if (raw == null) return null
        return try {
            OffsetDateTime.parse(raw, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .toInstant().toEpochMilli()
        } catch (_: DateTimeParseException) {
            null
        }
    }

    private fun resolveByTimestamp(
        local: EpisodeWatchStatus,
        remoteWatched: Boolean,
        remoteWatchedAt: Long?,
        localTimestamp: Long,
    ): ConflictResult {
        // Local wins only when it is strictly newer, and a null remote time counts as 0. With
        // local 5000 and remote 5000, the result is UseRemote; with local 5000 and no remote time,
        // it is KeepLocal.
        val resolvedWatched = localTimestamp > (remoteWatchedAt ?: 0L)
        return if (resolvedWatched) {
            ConflictResult.KeepLocal(local)
        } else {
            ConflictResult.UseRemote(
                showTmdbId = local.showTmdbId,
                season = local.season,
                episode = local.episode,
                watched = remoteWatched,
                remoteTimestamp = remoteWatchedAt,
            )
        }
    }

    /**
     * Applies resolved conflicts to the local database and calls
     * [onPushToRemote] for [ConflictResult.KeepLocal].
     */
    suspend fun applyResolutions(
        conflicts: List<ConflictResult>,
        onPushToRemote: suspend (EpisodeWatchStatus) -> Unit,
    ) {
        for (conflict in conflicts) {
            when (conflict) {
                is ConflictResult.NoConflict -> { /* no action needed */ }
                is ConflictResult.KeepLocal -> {
                    // Nothing is written locally here; sending the row to the remote is left to
                    // the caller.
                    onPushToRemote(conflict.episode)
                }
                is ConflictResult.UseRemote -> {
                    // Taken once per conflict, this serves as updatedAt and as the watchedAt
                    // fallback when the remote gave no time.
                    val now = System.currentTimeMillis()
                    if (conflict.watched) {
                        val existing = episodeWatchStatusDao.getEpisodeStatus(
                            conflict.showTmdbId, conflict.season, conflict.episode,
                        )
                        // An existing row is updated in place; otherwise a new row starts with
                        // plays 1.
                        if (existing != null) {
                            episodeWatchStatusDao.markWatched(
                                conflict.showTmdbId, conflict.season, conflict.episode,
                                watchedAt = conflict.remoteTimestamp ?: now,
                                updatedAt = now,
                            )
                        } else {
                            episodeWatchStatusDao.upsert(
                                EpisodeWatchStatus(
                                    showTmdbId = conflict.showTmdbId,
                                    season = conflict.season,
                                    episode = conflict.episode,
                                    watched = true,
                                    plays = 1,
                                    watchedAt = conflict.remoteTimestamp ?: now,
                                    updatedAt = now,
                                ),
                            )
                        }
                    } else {
                        // This branch is reached only from resolveByTimestamp, because the
                        // no-local-row case emits only watched = true.
                        episodeWatchStatusDao.markUnwatched(
                            conflict.showTmdbId, conflict.season, conflict.episode,
                        )
                    }
                }
            }
        }
    }

    suspend fun resolveEpisodeConflicts(
        showTmdbId: Int,
        remoteProgress: TraktShowProgress,
    ): List<ConflictResult> {
        val conflicts = mutableListOf<ConflictResult>()

        // Build lookup of existing local episode statuses
        val localList = episodeWatchStatusDao.getAllEpisodes(showTmdbId)
        // Keys look like "1-12" for season 1, episode 12; if two rows share a key, associateBy
        // keeps the later one.
        val localEpisodes = localList
            .associateBy { "${it.season}-${it.episode}" }

        // Walk every remote episode and compare against local state
        remoteProgress.seasons?.forEach { season ->
            val seasonNum = season.number ?: return@forEach
            // Here return@forEach acts as continue, so seasons or episodes without a number are
            // skipped.
            season.episodes?.forEach { remoteEp ->
                val epNum = remoteEp.number ?: return@forEach
                val key = "$seasonNum-$epNum"
                val local = localEpisodes[key]
                // A null completed flag counts as unwatched.
                val remoteWatched = remoteEp.completed == true
                val remoteWatchedAt = parseDateMillis(remoteEp.lastWatchedAt)

                // With no local row, only a watched remote episode needs action; an unwatched one
                // would match the missing row.
                if (local == null) {
                    if (remoteWatched) {
                        conflicts += ConflictResult.UseRemote(
                            showTmdbId = showTmdbId,
                            season = seasonNum,
                            episode = epNum,
                            watched = true,
                            remoteTimestamp = remoteWatchedAt,
                        )
                    }
                    return@forEach
                }

                // Matching flags produce no entry, even when the timestamps differ.
                if (local.watched == remoteWatched) return@forEach

                // When the local watchedAt is null, updatedAt stands in as the local time.
                conflicts += resolveByTimestamp(
                    local = local,
                    remoteWatched = remoteWatched,
                    remoteWatchedAt = remoteWatchedAt,
                    localTimestamp = local.watchedAt ?: local.updatedAt,
                )
            }
        }

        // Process local-only episodes (exist locally but missing from remote)
        localList.filter { ep ->
            val match = remoteProgress.seasons
                ?.find { s -> s.number == ep.season }
                ?.episodes?.find { re -> re.number == ep.episode }
            // A null remote season list makes every local row local-only. The remote lookup is
            // repeated for each local row.
            match == null
        }.forEach { local ->
            if (local.watched) {
                // Local-only rows that are unwatched are dropped rather than pushed.
                conflicts += ConflictResult.KeepLocal(local)
            }
        }

        // Results from the remote walk come first, followed by the local-only KeepLocal entries.
        return conflicts
    }

    companion object {
        private const val TAG = "SyncConflictResolver"
    }
}
