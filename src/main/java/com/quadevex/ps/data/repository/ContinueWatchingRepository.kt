/*
 * Builds and caches the Continue Watching row. load() runs under a mutex: it returns the in-memory
 * result while it is under five minutes old; otherwise it gets a token, fetches Trakt playback and
 * the local watch history, and turns each show into a resume or next-episode entry. It then sorts
 * the entries, trims them to 40, enriches each with TMDB and stores the result in memory and in
 * SharedPreferences. The removal, hide and optimistic methods edit that stored list in place
 * without resetting its age, so changes appear at once and the next rebuild still comes on
 * schedule. The sync key written after each rebuild lets hasRemoteContinueWatchingChanges tell
 * whether Trakt moved since.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.quadevex.ps.data.event.TraktErrorNotifier
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.local.dao.LastWatchedPerShow
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.continuewatching.ContinueWatchingItem
import com.quadevex.ps.data.model.continuewatching.toZonedMillisOrNow
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.model.tmdb.TMDBSeasonDetails
import com.quadevex.ps.data.model.trakt.TraktLastActivities
import com.quadevex.ps.data.model.trakt.TraktPlaybackItem
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The Continue Watching row: movies paused part way (Trakt playback) and, per show, the episode
 * to resume or watch next (from the local watch history, Trakt playback and TMDB seasons), newest
 * first and enriched with TMDB details. The last result is kept in memory and on disk.
 */
@Singleton
class ContinueWatchingRepository @Inject constructor(
    internal val traktApiService: TraktApiService,
    internal val tmdbApiService: TMDBApiService,
    private val accountRepository: TraktAccountRepository,
    private val syncMetadataRepository: SyncMetadataRepository,
    internal val episodeWatchStatusDao: EpisodeWatchStatusDao,
    private val traktUserItemDao: TraktUserItemDao,
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    internal val traktErrorNotifier: TraktErrorNotifier,
    private val activitiesCache: TraktActivitiesCache,
    private val preferencesRepository: PreferencesRepository,
    private val eTagInterceptor: TraktETagInterceptor,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Opened on first use and shared by the row cache, the hidden-show set and the missing-season
     * map.
     */
    private val prefs by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }
    /**
     * Serializes load(), so a caller waiting behind a rebuild sees its fresh cache instead of
     * fetching again, unless it forces a refresh.
     */
    private val loadMutex = Mutex()
    /**
     * Volatile because the optimistic and hide methods write these outside the mutex, from
     * whatever thread calls them.
     */
    @Volatile private var memoryCache: List<ContentItem>? = null
    /**
     * 0 marks the cache as stale. invalidateCache sets it, and a list read only from disk leaves
     * it as it is.
     */
    @Volatile private var cachedAtMs = 0L

    /** Shows the user hid from the row (all episodes watched), kept until unhidden. */
    internal val hiddenShowIds: Set<Int>
        get() = prefs.getStringSet(KEY_HIDDEN_SHOWS, emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()

    /**
     * The row's items. Without [forceRefresh] a result younger than the cache lifetime is
     * returned as it is; otherwise Trakt, the local history and TMDB are read again.
     */
    suspend fun load(forceRefresh: Boolean): List<ContentItem> = withContext(ioDispatcher) {
        loadMutex.withLock {
            val cached = memoryCache
            // Example: cached at 100,000 ms and now 350,000 ms gives an age of 250,000, under the
            // 300,000 ms lifetime, so the cached list comes back without any network call.
            if (!forceRefresh && cached != null && System.currentTimeMillis() - cachedAtMs < CACHE_TTL_MS) return@withLock cached
            // Without an active account the row is empty, and the stored list is not overwritten.
            val account = accountRepository.refreshTokenIfNeeded() ?: return@withLock emptyList()
            val authHeader = accountRepository.buildAuthHeader(account.accessToken)
            // coroutineScope lets the helper run its fetches concurrently and returns only when
            // all of them have finished; a failure in one cancels the others and propagates out of
            // load.
            val (movies, episodes, lastWatched) = coroutineScope { loadInternalFetch(this@ContinueWatchingRepository, authHeader) }
            val showItems = coroutineScope { processShows(this@ContinueWatchingRepository, lastWatched, episodes) }
            // Paused movies and show entries are merged before sorting, and the 40-item cap is
            // applied before enrichment, so TMDB is asked about at most 40 titles.
            val items = (movies.mapNotNull { movieItem(it) } + showItems)
                .sortedWith(LAST_WATCHED_COMPARATOR)
                .take(MAX_ITEMS)
            val enriched = coroutineScope { parallelEnrich(this@ContinueWatchingRepository, items) }
            // Stored with a fresh timestamp, which restarts the five-minute lifetime.
            store(enriched)
            // The activity key is recorded only after the row is stored, and not at all when no
            // activities are cached; in that case hasRemoteContinueWatchingChanges keeps comparing
            // against the previous key.
            activitiesCache.getActivities()?.let { syncMetadataRepository.markSynced(SYNC_KEY, activityKey(it)) }
            enriched
        }
    }

    /** The last stored result, from memory or disk; empty when there is none. */
    suspend fun loadFromCache(): List<ContentItem> = withContext(ioDispatcher) {
        // Memory wins over disk, and an unreadable JSON string becomes an empty list through
        // runCatching. A non-empty disk result seeds memoryCache but leaves cachedAtMs alone, so
        // after a cold start the next load still refetches.
        memoryCache ?: runCatching {
            prefs.getString(KEY_ITEMS, null)?.let { gson.fromJson<List<ContentItem>>(it, ContentItemListTypeToken().type) }
        }.getOrNull().orEmpty().also { if (it.isNotEmpty()) memoryCache = it }
    }

    /** True when Trakt's pause or watch times moved since the row was last built. */
    suspend fun hasRemoteContinueWatchingChanges(remote: TraktLastActivities): Boolean =
        syncMetadataRepository.getActivityTimestamp(SYNC_KEY) != activityKey(remote)

    /**
     * Only the age is reset. The list stays in memory for loadFromCache and the optimistic
     * methods, while the next load(false) rebuilds.
     */
    fun invalidateCache() {
        cachedAtMs = 0L
    }

    /** Deletes the paused entry on Trakt and drops it from the cached row. */
    suspend fun removePlayback(playbackId: Long): Boolean {
        val account = accountRepository.refreshTokenIfNeeded() ?: return false
        // Cancellation is rethrown so a cancelled caller stops. Any other failure is logged and
        // reported as false, leaving the cached row untouched.
        return try {
            val removed = traktApiService.removePlayback(accountRepository.buildAuthHeader(account.accessToken), playbackId).isSuccessful
            if (removed) {
                // keepAge keeps the original build time, so removing an entry does not extend the
                // cache lifetime.
                memoryCache?.let { items -> store(items.filterNot { it.continueWatchingPlaybackId == playbackId }, keepAge = true) }
                activitiesCache.invalidate()
            }
            removed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Removing playback $playbackId failed: ${e.message}")
            false
        }
    }

    /**
     * Hiding drops the show from the cached row at once; unhiding only edits the stored set and
     * leaves the cached row as it is.
     */
    fun hideShow(tmdbId: Int) = setHidden(tmdbId, hidden = true)

    fun unhideShow(tmdbId: Int) = setHidden(tmdbId, hidden = false)

    /** Shows [progress] (0..1) on the cached item at once; true if the row holds the title. */
    fun optimisticUpdateProgress(tmdbId: Int, progress: Double): Boolean {
        val items = memoryCache ?: return false
        if (items.none { it.tmdbId == tmdbId }) return false
        // Every cached item with this TMDB id gets the new progress, and the build time is kept,
        // as in removePlayback.
        store(items.map { if (it.tmdbId == tmdbId) it.copy(watchProgress = progress) else it }, keepAge = true)
        return true
    }

    /** Drops a finished title from the cached row at once; true if it was there. */
    fun optimisticRemove(tmdbId: Int): Boolean {
        val items = memoryCache ?: return false
        if (items.none { it.tmdbId == tmdbId }) return false
        store(items.filterNot { it.tmdbId == tmdbId }, keepAge = true)
        return true
    }

    /**
     * Read from the local Trakt list table for the active user; with no account the set is empty.
     */
    internal suspend fun getDroppedShowTmdbIds(): Set<Int> {
        val userSlug = accountRepository.getActiveAccount()?.userSlug ?: return emptySet()
        return traktUserItemDao.getTmdbIdsByListAndType(TraktSyncRepository.LIST_DROPPED, TraktSyncRepository.ITEM_SHOW, userSlug).toSet()
    }

    /**
     * A show with watch history: the paused episode when it was paused after the last watch,
     * otherwise the next aired episode after the last watched one (none when caught up).
     */
    internal suspend fun processShowEntry(
        showTmdbId: Int,
        lastWatched: LastWatchedPerShow,
        latestPlayback: TraktPlaybackItem?,
    ): ContinueWatchingItem? {
        val watchedAt = lastWatched.watchedAt ?: 0L
        // A missing watch time counts as 0, so any pause then wins. Example: paused at 2,000 ms
        // and last watched at 1,000 ms resumes the paused episode; watched at 3,000 ms moves on to
        // the next episode instead.
        if (latestPlayback != null && latestPlayback.pausedAt.toZonedMillisOrNow() > watchedAt) {
            return processPlaybackOnlyShow(latestPlayback)
        }
        val (season, episode) = computeNextEpisode(showTmdbId, lastWatched.season, lastWatched.episode) ?: return null
        // The title comes from the locally synced Trakt history; with no account or no row it is
        // empty here, and enrichToContentItem later takes the title from TMDB.
        val userSlug = accountRepository.getActiveAccount()?.userSlug.orEmpty()
        val title = traktUserItemDao.findByTmdbId(showTmdbId, TraktSyncRepository.LIST_HISTORY, TraktSyncRepository.ITEM_SHOW, userSlug)?.title
        // A plays count above 1 marks the entry as a rewatch.
        return ContinueWatchingItem(
            tmdbId = showTmdbId,
            itemType = ContentItem.ItemType.TV_SHOW,
            title = title.orEmpty(),
            season = season,
            episode = episode,
            lastWatchedAtMillis = watchedAt,
            isRewatch = lastWatched.plays > 1,
        )
    }

    /** A show known only from a paused episode. */
    internal fun processPlaybackOnlyShow(playback: TraktPlaybackItem): ContinueWatchingItem? {
        // Without a show TMDB id the entry is dropped. Trakt progress is divided by 100, so 45.0
        // becomes 0.45, on the 0..1 scale of watchProgress.
        val showTmdbId = playback.show?.ids?.tmdb ?: return null
        return ContinueWatchingItem(
            tmdbId = showTmdbId,
            itemType = ContentItem.ItemType.TV_SHOW,
            title = playback.show.title.orEmpty(),
            season = playback.episode?.season,
            episode = playback.episode?.number,
            progress = playback.progress?.div(100),
            playbackId = playback.id,
            lastWatchedAtMillis = playback.pausedAt.toZonedMillisOrNow(),
        )
    }

    /** TMDB details turned into the row's item; null when TMDB has no answer. */
    internal suspend fun enrichToContentItem(item: ContinueWatchingItem): ContentItem? = try {
        // Movies and shows take separate TMDB calls; the movie runtime is shown in minutes, so 105
        // becomes "105 min".
        if (item.itemType == ContentItem.ItemType.MOVIE) {
            val movie = tmdbApiService.getMovieDetails(item.tmdbId)
            ContentItem(
                id = movie.id, itemType = ContentItem.ItemType.MOVIE, tmdbId = movie.id, imdbId = movie.imdbId,
                title = movie.title, overview = movie.overview, posterUrl = movie.getPosterUrl(),
                backdropUrl = movie.getBackdropUrl(), logoUrl = movie.getLogoUrl(), year = movie.year,
                rating = movie.voteAverage, ratingPercentage = movie.ratingPercentage,
                genres = movie.genres?.joinToString(", ") { it.name }, runtime = movie.runtime?.let { "$it min" },
                cast = movie.getCastNames(), certification = movie.certification, watchProgress = item.progress,
                continueWatchingPlaybackId = item.playbackId,
            )
        } else {
            val show = tmdbApiService.getShowDetails(item.tmdbId)
            val episode: TMDBEpisode? = if (item.season != null && item.episode != null) {
                // Episode details are optional: if that call fails, the show still appears with
                // the show overview and no still image.
                runCatching { enrichEpisodeDetails(item.tmdbId, item.season, item.episode) }.getOrNull()
            } else null
            // Season 2 episode 5 gives the indicator "S2E5"; an episode overview, when found,
            // replaces the show overview.
            ContentItem(
                id = show.id, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = show.id,
                imdbId = show.externalIds?.imdbId, title = show.name, overview = episode?.overview ?: show.overview,
                posterUrl = show.getPosterUrl(), backdropUrl = show.getBackdropUrl(), logoUrl = show.getLogoUrl(),
                year = show.year, rating = show.voteAverage, ratingPercentage = show.ratingPercentage,
                genres = show.genres?.joinToString(", ") { it.name }, cast = show.getCastNames(),
                certification = show.certification, watchProgress = item.progress, showStatus = show.status,
                continueWatchingSeason = item.season, continueWatchingEpisode = item.episode,
                continueWatchingPlaybackId = item.playbackId, continueWatchingIsRewatch = item.isRewatch,
                showTitle = show.name, episodeIndicator = item.season?.let { "S${it}E${item.episode}" },
                episodeStillUrl = episode?.stillUrl,
            )
        }
    } catch (e: CancellationException) {
        // Cancellation passes through; any other failure drops just this title by returning null.
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "TMDB enrichment failed for ${item.itemType} ${item.tmdbId}: ${e.message}")
        null
    }

    /**
     * A playback without a movie, or a movie without a TMDB id, yields null.
     */
    private fun movieItem(playback: TraktPlaybackItem): ContinueWatchingItem? {
        val movie = playback.movie ?: return null
        return ContinueWatchingItem(
            tmdbId = movie.ids.tmdb ?: return null,
            itemType = ContentItem.ItemType.MOVIE,
            title = movie.title.orEmpty(),
            progress = playback.progress?.div(100),
            playbackId = playback.id,
            lastWatchedAtMillis = playback.pausedAt.toZonedMillisOrNow(),
        )
    }

    /**
     * The episode after [season]x[episode] that has aired (with the user's air-date delay): the
     * next one of the same season, else the first of the next season.
     */
    private suspend fun computeNextEpisode(showTmdbId: Int, season: Int, episode: Int): Pair<Int, Int>? {
        // Example: last watched 2x5. Season 2 is sorted and the first episode numbered above 5 is
        // taken; episodes without a number count as 0 and are skipped. If none is left, the first
        // episode of season 3 after sorting is used, and with neither the show is caught up.
        val next = seasonOrNull(showTmdbId, season)?.episodes.orEmpty()
            .sortedWith(ComputeNextEpisodeComparator1<TMDBEpisode>())
            .firstOrNull { (it.episodeNumber ?: 0) > episode }?.let { season to it }
            ?: seasonOrNull(showTmdbId, season + 1)?.episodes.orEmpty()
                .sortedWith(ComputeNextEpisodeComparator2<TMDBEpisode>())
                .firstOrNull()?.let { season + 1 to it }
            ?: return null
        // An episode without a parseable ISO date is treated as not yet aired.
        val airDate = next.second.airDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return null
        // With a 2-day delay, an episode airing on day 10 appears from day 12. isAfter is false on
        // the day itself, so a delay of 0 shows an episode on its air date.
        if (airDate.plusDays(preferencesRepository.continueWatchingAirDateDelayDays.toLong()).isAfter(LocalDate.now())) return null
        // An episode without a number gives no entry.
        return next.first to (next.second.episodeNumber ?: return null)
    }

    /** A season TMDB does not have is not asked for again for a day. */
    private suspend fun seasonOrNull(showTmdbId: Int, seasonNumber: Int): TMDBSeasonDetails? {
        // A key looks like "123:3", show then season; the missing-season map is read back from
        // JSON on every call.
        val key = "$showTmdbId:$seasonNumber"
        val notFound: Map<String, Long> = prefs.getString(KEY_SEASON_NOT_FOUND, null)
            ?.let { gson.fromJson<Map<String, Long>>(it, TIMESTAMP_MAP_TYPE) }.orEmpty()
        // An unknown key reads as 0, so its age is huge and the fetch goes ahead; a 404 recorded
        // under 24 hours ago skips the network.
        if (System.currentTimeMillis() - (notFound[key] ?: 0L) < SEASON_NOT_FOUND_TTL_MS) return null
        return try {
            fetchSeasonDetails(showTmdbId, seasonNumber)
        } catch (e: HttpException) {
            // Only 404 is remembered. Other HTTP errors return null but are retried on the next
            // call, and non-HTTP exceptions propagate to the caller.
            if (e.code() == 404) {
                prefs.edit().putString(KEY_SEASON_NOT_FOUND, gson.toJson(notFound + (key to System.currentTimeMillis()))).apply()
            }
            null
        }
    }

    /**
     * apply() writes asynchronously; memory is updated first, so readers in this process see the
     * change at once.
     */
    private fun store(items: List<ContentItem>, keepAge: Boolean = false) {
        memoryCache = items
        if (!keepAge) cachedAtMs = System.currentTimeMillis()
        prefs.edit().putString(KEY_ITEMS, gson.toJson(items)).apply()
    }

    /**
     * Works on a mutable copy of the stored ids as strings, then writes the whole set back.
     */
    private fun setHidden(tmdbId: Int, hidden: Boolean) {
        val ids = hiddenShowIds.map { it.toString() }.toMutableSet()
        if (hidden) ids += tmdbId.toString() else ids -= tmdbId.toString()
        prefs.edit().putStringSet(KEY_HIDDEN_SHOWS, ids).apply()
        // Only TV items are removed, so a movie sharing the TMDB id stays.
        memoryCache?.let { items -> if (hidden) store(items.filterNot { it.tmdbId == tmdbId && it.isTvShow }, keepAge = true) }
    }

    /**
     * Nulls print as "null", so an absent section still yields a stable key, and any change in the
     * four timestamps changes the key.
     */
    private fun activityKey(a: TraktLastActivities) =
        listOf(a.movies?.pausedAt, a.episodes?.pausedAt, a.episodes?.watchedAt, a.shows?.hiddenAt).joinToString("|")

    companion object {
        private const val TAG = "ContinueWatchingRepo"
        private const val PREFS_NAME = "continue_watching_cache"
        private const val KEY_ITEMS = "items"
        private const val KEY_HIDDEN_SHOWS = "hidden_show_ids"
        private const val KEY_SEASON_NOT_FOUND = "season_not_found"
        private const val SYNC_KEY = "continue_watching"
        // Five minutes, 300,000 ms.
        private const val CACHE_TTL_MS = 5 * 60 * 1000L
        // One day, 86,400,000 ms.
        private const val SEASON_NOT_FOUND_TTL_MS = 24 * 60 * 60 * 1000L
        // Applied after sorting, before TMDB enrichment.
        private const val MAX_ITEMS = 40
    }
}
