/*
 * Mirrors the active Trakt profile's library into local tables and sends the user's changes back
 * to Trakt. runSync is serialized by syncMutex. It refreshes the token and compares cached Trakt
 * activity times with the account's per-part sync times to skip unchanged parts. It replaces the
 * collection, watchlist and dropped lists wholesale. History is read either fully, resumable
 * through SyncProgressManager page checkpoints, or incrementally since the last history sync. At
 * the end runSync records the sync times and clears TraktStatusProvider's cache. Outgoing changes
 * go through send, which invalidates the activities cache on success and can queue a change
 * offline. fetchPages is the pagination loop under every list read.
 */
package com.quadevex.ps.data.repository

import android.content.Context
import android.util.Log
import com.quadevex.ps.R
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.local.entity.EpisodeWatchStatus
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.local.entity.TraktUserItem
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktIds
import com.quadevex.ps.data.model.trakt.TraktLastActivities
import com.quadevex.ps.data.model.trakt.TraktListItem
import com.quadevex.ps.data.model.trakt.TraktPaginationInfo
import com.quadevex.ps.data.model.trakt.TraktRatingItem
import com.quadevex.ps.data.model.trakt.TraktRatingRequest
import com.quadevex.ps.data.model.trakt.TraktShowProgress
import com.quadevex.ps.data.model.trakt.TraktSyncEpisode
import com.quadevex.ps.data.model.trakt.TraktSyncItem
import com.quadevex.ps.data.model.trakt.TraktSyncRequest
import com.quadevex.ps.data.model.trakt.TraktSyncSeason
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.data.remote.TraktETagInterceptor
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps the active profile's Trakt library in the database (collection, watchlist, watch
 * history with each show's progress, dropped shows) and sends the user's changes (watched,
 * collection, watchlist, ratings, lists, dropped) to Trakt.
 */
@Singleton
class TraktSyncRepository @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    private val traktApiService: TraktApiService,
    private val accountRepository: TraktAccountRepository,
    private val userItemDao: TraktUserItemDao,
    private val episodeWatchStatusDao: EpisodeWatchStatusDao,
    private val cacheRepository: CacheRepository,
    private val watchStatusRepository: WatchStatusRepository,
    private val syncProgressManager: SyncProgressManager,
    private val preferencesRepository: PreferencesRepository,
    private val eTagInterceptor: TraktETagInterceptor,
    private val syncMetadataRepository: SyncMetadataRepository,
    private val traktStatusProvider: TraktStatusProvider,
    private val activitiesCache: TraktActivitiesCache,
    private val offlineQueue: TraktOfflineQueueRepository,
) {
    /**
     * Built here rather than injected. During syncShowProgress it decides, episode by episode,
     * whether Trakt's or the local state wins.
     */
    private val conflictResolver = SyncConflictResolver(episodeWatchStatusDao)
    /**
     * Only one sync runs at a time; a second caller waits for the first to finish instead of being
     * skipped, then evaluates its own parts.
     */
    private val syncMutex = Mutex()
    /**
     * Maps TMDB show id to Trakt show id. It is filled by toUserItem for every show row and by
     * getShowProgress lookups, so repeated progress reads skip the lookup call. It lives in memory
     * only.
     */
    private val showTraktIds = ConcurrentHashMap<Int, Int>()

    /**
     * The single buffer slot lets tryEmit succeed while a collector is still busy. Nothing is
     * replayed, so a completion emitted with no collector is lost.
     */
    private val _syncCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Emits after every sync that ended in [SyncResult.Success]. */
    val syncCompleted: SharedFlow<Unit> = _syncCompleted.asSharedFlow()

    // ── Sync ──────────────────────────────────────────────────────────────

    /**
     * Brings the whole library up to date. A part whose Trakt activity time has not moved since
     * it was last synced is skipped. [onProgress] receives the overall fraction (0..1) and a
     * status line.
     */
    suspend fun syncAll(onProgress: (suspend (Float, String) -> Unit)? = null): SyncResult =
        runSync(onProgress, collection = true, watchlist = true, history = true, dropped = true, force = false)

    /** Fetches new history right away (after a watch was marked or played to the end). */
    suspend fun syncHistoryOnly(): SyncResult = runSync(null, history = true, force = true)

    /**
     * Forced, so the collection is re-read even if Trakt's activity time has not moved; other
     * parts are left alone.
     */
    suspend fun syncCollectionOnly(): SyncResult = runSync(null, collection = true, force = true)

    /**
     * Forced like syncCollectionOnly, touching only the watchlist.
     */
    suspend fun syncWatchlistOnly(): SyncResult = runSync(null, watchlist = true, force = true)

    /**
     * Served from TraktActivitiesCache, so a value fetched earlier may be returned without a
     * network call.
     */
    suspend fun getRemoteActivities(): TraktLastActivities? = activitiesCache.getActivities()

    /**
     * All four part flags default to false; only the parts a caller passes as true are considered
     * at all.
     */
    private suspend fun runSync(
        onProgress: (suspend (Float, String) -> Unit)?,
        collection: Boolean = false,
        watchlist: Boolean = false,
        history: Boolean = false,
        dropped: Boolean = false,
        force: Boolean,
    ): SyncResult = syncMutex.withLock {
        // The token is refreshed inside the mutex, so a second sync waiting here reuses the
        // refreshed row. A failed refresh yields Skipped, not an error.
        val account = accountRepository.refreshTokenIfNeeded() ?: return SyncResult.Skipped("No active Trakt account")
        // The circuit is checked after the refresh because a still-valid token returns early from
        // refresh even while an earlier failure keeps the circuit open.
        if (accountRepository.isCircuitOpen()) return SyncResult.Skipped("Trakt is unavailable")
        val authHeader = accountRepository.buildAuthHeader(account.accessToken)
        val userSlug = account.userSlug
        // A forced sync drops the cached activity times. This is needed even though changed() is
        // always true when forced, because the times read below are stored at the end of a full
        // sync.
        if (force) activitiesCache.invalidate()
        try {
            val activities = activitiesCache.getActivities()
            // A part is fetched when forced, never synced, or when Trakt changed it since.
            fun changed(lastSync: Long?, vararg times: String?): Boolean =
                force || lastSync == null || activities == null || times.any { (it.toEpochMillis() ?: 0L) > lastSync }
            // Taken once before any fetch, so all phases of this run share one time, and a change
            // Trakt records during the run has a later time and is fetched next run.
            val now = System.currentTimeMillis()
            // Each stays null unless its phase ran, so checkpointPhaseTimestamps only receives
            // times for the parts actually fetched.
            var collectionAt: Long? = null
            var watchlistAt: Long? = null
            var historyAt: Long? = null
            var droppedAt: Long? = null

            onProgress?.invoke(0.05f, appContext.getString(R.string.toast_starting_sync))
            if (collection && changed(account.lastCollectionSync, activities?.movies?.collectedAt, activities?.episodes?.collectedAt)) {
                // Movies and shows are both fetched before replaceList, so an error in either
                // throws first and leaves the stored collection as it was.
                userItemDao.replaceList(LIST_COLLECTION, userSlug, fetchCollectionMovies(authHeader, userSlug) + fetchCollectionShows(authHeader, userSlug))
                collectionAt = now
            }
            // The status line uses the plural string with a count of 0, since the count is not
            // known at this point.
            onProgress?.invoke(0.2f, appContext.resources.getQuantityString(R.plurals.plural_syncing_items, 0, 0))
            if (watchlist && changed(account.lastWatchlistSync, activities?.movies?.watchlistedAt, activities?.shows?.watchlistedAt)) {
                // Same whole-list replacement as the collection, under the watchlist's own
                // activity times.
                userItemDao.replaceList(LIST_WATCHLIST, userSlug, fetchWatchlistMovies(authHeader, userSlug) + fetchWatchlistShows(authHeader, userSlug))
                watchlistAt = now
            }
            onProgress?.invoke(0.35f, appContext.resources.getQuantityString(R.plurals.plural_syncing_items, 0, 0))
            if (history && changed(account.lastHistorySync, activities?.movies?.watchedAt, activities?.episodes?.watchedAt)) {
                // The account passed here is the one read at the start, so syncHistory sees the
                // lastHistorySync from before this run.
                syncHistory(authHeader, account, onProgress)
                historyAt = now
            }
            if (dropped && changed(account.lastDroppedSync, activities?.shows?.hiddenAt)) {
                // Only dropped shows are read, with no checkpoint (syncType null), and the stored
                // dropped list is replaced with them.
                val shows = fetchPages(null) { page -> traktApiService.getHiddenItems(authHeader, HIDDEN_DROPPED, "show", page, PAGE_LIMIT) }
                userItemDao.replaceList(LIST_DROPPED, userSlug, shows.mapNotNull { it.toUserItem(LIST_DROPPED, userSlug, isMovie = false) })
                droppedAt = now
            }

            // Per-phase times are written on every successful run, including partial ones, so
            // later changed() checks skip those parts.
            accountRepository.accountDao.checkpointPhaseTimestamps(userSlug, historyAt, collectionAt, watchlistAt, droppedAt)
            // The overall sync time and Trakt's all-activity time are only recorded when
            // collection, watchlist and history all ran, as in syncAll. The account is re-read so
            // the phase times just checkpointed are carried over.
            if (collection && watchlist && history) {
                val updated = accountRepository.accountDao.getAccountBySlug(userSlug)
                accountRepository.accountDao.updateSyncTimestamps(
                    userSlug, now, updated?.lastHistorySync, updated?.lastCollectionSync, updated?.lastWatchlistSync,
                    activities?.all.toEpochMillis(),
                )
                preferencesRepository.lastTraktSyncAtMs = now
            }
            // The cached account still holds the old sync times and the status sets the old lists.
            // Both are dropped so the next reads come from the database.
            accountRepository.invalidateAccountCache()
            traktStatusProvider.clearCache()
            onProgress?.invoke(1f, appContext.resources.getQuantityString(R.plurals.plural_syncing_items, 0, 0))
            _syncCompleted.tryEmit(Unit)
            SyncResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            Log.e(TAG, "Trakt sync failed: HTTP ${e.code()}", e)
            // 401 and 403 are reported as AuthError, and any other HTTP code as ServerError.
            // Exceptions other than HTTP and IO errors are not caught here and reach the caller.
            if (e.code() == 401 || e.code() == 403) SyncResult.AuthError(e.code(), e.message()) else SyncResult.ServerError(e.code(), e.message())
        } catch (e: IOException) {
            Log.e(TAG, "Trakt sync failed: network", e)
            SyncResult.NetworkError(e.message ?: e.javaClass.simpleName)
        }
    }

    /**
     * The first sync of a profile reads its whole history page by page, resuming after the last
     * stored page if an earlier run was cut off; later syncs read only what was watched since.
     */
    private suspend fun syncHistory(authHeader: String, account: TraktAccount, onProgress: (suspend (Float, String) -> Unit)?) {
        val userSlug = account.userSlug
        val movies: List<TraktUserItem>
        val shows: List<TraktUserItem>
        val lastHistorySync = account.lastHistorySync
        // A null lastHistorySync marks the profile's first history sync, which takes the full
        // path.
        if (lastHistorySync == null) {
            // A run that was not cut off starts the checkpoints afresh.
            if (!syncProgressManager.isInProgress(SyncProgressManager.SYNC_HISTORY_MOVIES) &&
                !syncProgressManager.isInProgress(SyncProgressManager.SYNC_HISTORY_SHOWS)
            ) syncProgressManager.clearProgressForList("history")
            // The reporter maps history progress 0..1 onto 0.35..0.85 of the whole sync.
            val reporter = historyProgressReporter(onProgress)
            // Movies are read before shows. Movies fill the first half of the history progress and
            // shows the second, with the show count shifted by the number of movies.
            movies = fetchHistoryPages(authHeader, userSlug, isMovie = true) { progress, count, total, _ ->
                historyMoviesProgress(progress, count, total, reporter)
            }
            shows = fetchHistoryPages(authHeader, userSlug, isMovie = false) { progress, count, _, _ ->
                historyShowsProgress(progress, count, movies, reporter)
            }
        } else {
            // The incremental path starts at the last history sync as an ISO-8601 instant, so
            // epoch 0 would be sent as 1970-01-01T00:00:00Z.
            val newMovies = Ref.ObjectRef<List<TraktUserItem>>().apply { element = emptyList() }
            val newShows = Ref.ObjectRef<List<TraktUserItem>>().apply { element = emptyList() }
            fetchIncrementalHistoryInto(newMovies, newShows, authHeader, userSlug, Instant.ofEpochMilli(lastHistorySync).toString())
            movies = newMovies.element
            shows = newShows.element
            // The full path stores rows page by page inside fetchHistoryPages; the incremental
            // path stores its new rows here in one insert.
            userItemDao.insertAll(movies + shows)
            // Progress 1f maps to 0.85 of the sync, labelled with the number of new movies and
            // shows.
            newHistoryProgressReporter(onProgress)(1f, movies.size + shows.size)
        }
        // Every movie in this batch is set to progress 1.0 at its latest watch time; entries
        // without a TMDB id are dropped.
        watchStatusRepository.upsertAll(movies.mapNotNull { item ->
            item.tmdbId?.let { WatchStatusRepository.ProgressUpdate(it, ContentItem.ItemType.MOVIE, 1.0, item.watchedAt) }
        })
        // One progress request per show, made one after another, so a long first history means as
        // many calls as shows.
        shows.forEach { syncShowProgress(authHeader, it) }
    }

    /**
     * Reads the watched progress of one show, settles the episodes on which Trakt and this
     * device disagree (sending the local state where it is newer) and stores the show's progress.
     */
    private suspend fun syncShowProgress(authHeader: String, show: TraktUserItem) {
        // A show without a TMDB id, or without both a Trakt id and a slug, is skipped, and its
        // stored progress stays as it was.
        val showTmdbId = show.tmdbId ?: return
        // The numeric Trakt id is preferred over the slug as the identifier for the progress call.
        val id = show.traktId?.toString() ?: show.slug ?: return
        val progress = traktApiService.getShowWatchedProgress(authHeader, id)
        val conflicts = conflictResolver.resolveEpisodeConflicts(showTmdbId, progress)
        // The callback runs for the episodes the resolver hands back: a locally watched one is
        // added to Trakt history with its local time, an unwatched one removed.
        conflictResolver.applyResolutions(conflicts) { local ->
            val request = episodeRequest(showTmdbId, local.season, local.episode, local.watchedAt)
            if (local.watched) traktApiService.addToHistory(authHeader, request) else traktApiService.removeFromHistory(authHeader, request)
        }
        val aired = progress.aired ?: 0
        // For example, 7 completed of 10 aired gives 0.7. A show with no aired count, or 0, gets a
        // null fraction rather than dividing by zero.
        val fraction = if (aired > 0) (progress.completed ?: 0).toDouble() / aired else null
        watchStatusRepository.upsertAll(listOf(
            WatchStatusRepository.ProgressUpdate(showTmdbId, ContentItem.ItemType.TV_SHOW, fraction, progress.lastWatchedAt.toEpochMillis())
        ))
    }

    /** All history pages of movies or episodes, stored page by page with a resumable checkpoint. */
    private suspend fun fetchHistoryPages(
        authHeader: String,
        userSlug: String,
        isMovie: Boolean,
        onPage: suspend (progress: Float, count: Int, total: Int, page: Int) -> Unit,
    ): List<TraktUserItem> {
        val syncType = if (isMovie) SyncProgressManager.SYNC_HISTORY_MOVIES else SyncProgressManager.SYNC_HISTORY_SHOWS
        // After an interrupted run that saved page 3, reading restarts at page 4; otherwise
        // resumeAfter is 0 and reading starts at page 1.
        val resumeAfter = if (syncProgressManager.isInProgress(syncType)) syncProgressManager.getLastPage(syncType) else 0
        // Only a fresh start clears this type's stored history, so rows from pages stored before
        // an interruption are kept on resume.
        if (resumeAfter == 0) userItemDao.clearListByType(LIST_HISTORY, if (isMovie) ITEM_MOVIE else ITEM_SHOW, userSlug)
        var count = 0
        // syncType is null so fetchPages saves no checkpoint of its own. This onPage stores each
        // page's rows and saves the checkpoint with the running count.
        val entries = fetchPages(null, startPage = resumeAfter + 1, onPage = { pageItems, info ->
            val items = if (isMovie) historyMovies(pageItems, userSlug) else historyShows(pageItems, userSlug).also { recordEpisodes(pageItems) }
            userItemDao.insertAll(items)
            count += pageItems.size
            val page = info?.currentPage ?: (resumeAfter + 1)
            syncProgressManager.savePageCheckpoint(syncType, page, count, info?.totalItems)
            onPage(info?.progress ?: 1f, count, info?.totalItems ?: count, page)
        }) { page ->
            traktApiService.getHistory(authHeader, userSlug, if (isMovie) "movies" else "episodes", page, PAGE_LIMIT)
        }
        // Completing the type clears its in-progress state, so the next full sync starts over
        // instead of resuming.
        syncProgressManager.markComplete(syncType)
        // The result holds only the pages read in this run, so after a resume, earlier pages get
        // no movie progress or show progress update.
        return if (isMovie) historyMovies(entries, userSlug) else historyShows(entries, userSlug)
    }

    /**
     * Incremental history sync for both movies and shows.
     */
    suspend fun fetchIncrementalHistoryInto(
        newMovies: Ref.ObjectRef<List<TraktUserItem>>,
        newShows: Ref.ObjectRef<List<TraktUserItem>>,
        authHeader: String,
        userSlug: String,
        startAt: String,
    ) {
        // Both fetches run concurrently, and a failure in either cancels the other.
        coroutineScope {
            val moviesD = async { fetchIncrementalHistoryMovies(authHeader, userSlug, startAt) }
            val showsD = async { fetchIncrementalHistoryShows(authHeader, userSlug, startAt) }
            // Refs are assigned only after each await, so they keep prior values on failure.
            newMovies.element = moviesD.await()
            newShows.element = showsD.await()
        }
    }

    /**
     * Same pagination as the full read, limited by startAt and with no checkpoint, so an
     * interrupted incremental read starts over.
     */
    internal suspend fun fetchIncrementalHistoryMovies(authHeader: String, userSlug: String, startAt: String): List<TraktUserItem> =
        historyMovies(fetchPages(null) { page -> traktApiService.getHistory(authHeader, userSlug, "movies", page, PAGE_LIMIT, startAt) }, userSlug)

    internal suspend fun fetchIncrementalHistoryShows(authHeader: String, userSlug: String, startAt: String): List<TraktUserItem> {
        val entries = fetchPages(null) { page -> traktApiService.getHistory(authHeader, userSlug, "episodes", page, PAGE_LIMIT, startAt) }
        // Episode rows are recorded from the raw entries before they are collapsed to one row per
        // show.
        recordEpisodes(entries)
        return historyShows(entries, userSlug)
    }

    /**
     * Shares the paginated collection fetch; isMovie = true selects movies.
     */
    suspend fun fetchCollectionMovies(
        authHeader: String,
        userSlug: String,
    ): List<TraktUserItem> = fetchPaginatedCollection(authHeader, userSlug, isMovie = true)

    /**
     * Same paginated collection fetch as movies, with isMovie = false.
     */
    suspend fun fetchCollectionShows(
        authHeader: String,
        userSlug: String,
    ): List<TraktUserItem> = fetchPaginatedCollection(authHeader, userSlug, isMovie = false)

    /**
     * Shares the paginated watchlist fetch; isMovie = true selects movies.
     */
    suspend fun fetchWatchlistMovies(
        authHeader: String,
        userSlug: String,
    ): List<TraktUserItem> = fetchPaginatedWatchlist(authHeader, userSlug, isMovie = true)

    /**
     * Same paginated watchlist fetch as movies, with isMovie = false.
     */
    suspend fun fetchWatchlistShows(
        authHeader: String,
        userSlug: String,
    ): List<TraktUserItem> = fetchPaginatedWatchlist(authHeader, userSlug, isMovie = false)

    /**
     * Each page is saved as a checkpoint and the type marked complete at the end, but reading
     * always starts at page 1 here.
     */
    internal suspend fun fetchPaginatedCollection(authHeader: String, userSlug: String, isMovie: Boolean): List<TraktUserItem> =
        fetchPages(if (isMovie) SyncProgressManager.SYNC_COLLECTION_MOVIES else SyncProgressManager.SYNC_COLLECTION_SHOWS) { page ->
            traktApiService.getCollection(authHeader, userSlug, if (isMovie) "movies" else "shows", page, PAGE_LIMIT)
        }.mapNotNull { it.toUserItem(LIST_COLLECTION, userSlug, isMovie) }

    /**
     * Same as the collection read, under the watchlist checkpoint types.
     */
    internal suspend fun fetchPaginatedWatchlist(authHeader: String, userSlug: String, isMovie: Boolean): List<TraktUserItem> =
        fetchPages(if (isMovie) SyncProgressManager.SYNC_WATCHLIST_MOVIES else SyncProgressManager.SYNC_WATCHLIST_SHOWS) { page ->
            traktApiService.getWatchlist(authHeader, userSlug, if (isMovie) "movies" else "shows", page, PAGE_LIMIT)
        }.mapNotNull { it.toUserItem(LIST_WATCHLIST, userSlug, isMovie) }

    /**
     * Reads pages until Trakt's pagination headers say there are no more (an answer without them
     * is a single page). With a [syncType], each page is recorded as a checkpoint.
     */
    private suspend fun fetchPages(
        syncType: String?,
        startPage: Int = 1,
        onPage: suspend (items: List<TraktListItem>, info: TraktPaginationInfo?) -> Unit = { items, info ->
            if (syncType != null) syncProgressManager.savePageCheckpoint(syncType, info?.currentPage ?: 1, items.size, info?.totalItems)
        },
        fetch: suspend (page: Int) -> Response<List<TraktListItem>>,
    ): List<TraktListItem> {
        // Every page is kept in memory until the end, so the whole list is returned at once.
        val all = ArrayList<TraktListItem>()
        var page = startPage
        while (true) {
            val response = fetch(page)
            // Any non-2xx page aborts the whole read with an HttpException, which runSync reports
            // as AuthError or ServerError; pages read so far are not returned.
            if (!response.isSuccessful) throw HttpException(response)
            // A successful answer with no body counts as an empty page.
            val items = response.body().orEmpty()
            all += items
            val info = TraktPaginationInfo.fromResponse(response)
            onPage(items, info)
            // The loop stops at the first page without pagination headers, at the last page, or at
            // an empty page, even if the headers claim more.
            if (info == null || !info.hasMorePages || items.isEmpty()) break
            page++
        }
        // A read that throws never reaches this line, so its checkpoint stays in progress.
        if (syncType != null) syncProgressManager.markComplete(syncType)
        return all
    }

    /** Newest entry first, so each movie keeps its latest watch. */
    private fun historyMovies(entries: List<TraktListItem>, userSlug: String): List<TraktUserItem> =
        entries.mapNotNull { it.toUserItem(LIST_HISTORY, userSlug, isMovie = true) }.distinctBy { it.id }

    /** One history row per show, dated by its latest watched episode. */
    private fun historyShows(entries: List<TraktListItem>, userSlug: String): List<TraktUserItem> =
        entries.filter { it.episode != null }.mapNotNull { it.toUserItem(LIST_HISTORY, userSlug, isMovie = false) }
            .groupBy { it.id }.map { (_, rows) -> rows.maxBy { it.watchedAt ?: 0L } }

    /** Stores the watched episodes of history [entries], adding their plays to what is stored. */
    private suspend fun recordEpisodes(entries: List<TraktListItem>) {
        // Entries lacking a season, episode number or show TMDB id are skipped. Grouping by show,
        // season and episode folds several plays of one episode in a batch into a single row.
        val rows = entries.filter { it.episode?.season != null && it.episode.number != null && it.show?.ids?.tmdb != null }
            .groupBy { Triple(it.show!!.ids.tmdb!!, it.episode!!.season!!, it.episode.number!!) }
            .map { (key, watches) ->
                val existing = episodeWatchStatusDao.getEpisodeStatus(key.first, key.second, key.third)
                // The newest watch in the batch is used; an unparseable time counts as 0.
                val latest = watches.maxOf { it.watchedAt.toEpochMillis() ?: 0L }
                // Plays add to what is stored: a stored 2 plus 3 entries in this batch gives 5.
                // The watched time never moves back before the stored one.
                EpisodeWatchStatus(
                    showTmdbId = key.first,
                    season = key.second,
                    episode = key.third,
                    traktId = watches[0].episode?.ids?.trakt,
                    episodeTmdbId = watches[0].episode?.ids?.tmdb,
                    watched = true,
                    plays = (existing?.plays ?: 0) + watches.size,
                    watchedAt = maxOf(latest, existing?.watchedAt ?: 0L),
                    title = watches[0].episode?.title,
                )
            }
        // All rows are written in one upsert, and an empty batch writes nothing.
        if (rows.isNotEmpty()) episodeWatchStatusDao.upsertAll(rows)
    }

    /**
     * Turns one Trakt list entry into a stored row. Its id "<slug>:COLLECTION:MOVIE:603" is unique
     * per profile, list, type and TMDB id.
     */
    private fun TraktListItem.toUserItem(listType: String, userSlug: String, isMovie: Boolean): TraktUserItem? {
        val title = if (isMovie) movie?.title else show?.title
        val year = if (isMovie) movie?.year else show?.year
        // Entries without ids, or without a TMDB id, give null and are left out by the callers'
        // mapNotNull.
        val ids = (if (isMovie) movie?.ids else show?.ids) ?: return null
        val tmdbId = ids.tmdb ?: return null
        val itemType = if (isMovie) ITEM_MOVIE else ITEM_SHOW
        // Shows also fill showTraktIds here, so getShowProgress can skip its lookup call.
        if (!isMovie) ids.trakt?.let { showTraktIds[tmdbId] = it }
        return TraktUserItem(
            id = "$userSlug:$listType:$itemType:$tmdbId",
            userSlug = userSlug,
            listType = listType,
            itemType = itemType,
            traktId = ids.trakt,
            tmdbId = tmdbId,
            slug = ids.slug,
            title = title,
            year = year?.toString(),
            listedAt = listedAt.toEpochMillis(),
            collectedAt = collectedAt.toEpochMillis(),
            watchedAt = watchedAt.toEpochMillis(),
        )
    }

    // ── History progress reporting ────────────────────────────────────────

    /**
     * Maps the 0..1 history progress onto 0.35..0.85 of the whole sync. For example, 0.5 becomes 0.35
     * + 0.25 = 0.6.
     */
    internal fun historyProgressReporter(
        onProgress: (suspend (Float, String) -> Unit)?
    ): suspend (Float, Int) -> Unit = { progress: Float, count: Int ->
        // History phase covers the 0.35..0.85 part of the overall progress
        val mappedProgress = 0.35f + (progress * 0.5f)
        onProgress?.invoke(mappedProgress, appContext.resources.getQuantityString(R.plurals.plural_syncing_items, count, count))
        Unit
    }

    /**
     * This is the same mapping as historyProgressReporter, but with a fixed English label. Here 0 maps
     * to 0.35 and 1.0 maps to 0.85.
     */
    internal fun newHistoryProgressReporter(
        onProgress: (suspend (Float, String) -> Unit)?
    ): suspend (Float, Int) -> Unit = { progress: Float, count: Int ->
        // History phase covers the 0.35..0.85 part of the overall progress
        val mappedProgress = 0.35f + (progress * 0.5f)
        onProgress?.invoke(mappedProgress, "Syncing: $count new items...")
        Unit
    }

    /**
     * Scales movie progress into 0..0.5 of history progress, e.g. 0.6 reports 0.3.
     */
    internal suspend fun historyMoviesProgress(
        progress: Float,
        index: Int,
        total: Int,
        onProgress: (suspend (Float, Int) -> Unit)?,
    ) {
        val overall = progress * 0.5f // Movies = first half of the history progress
        if (total <= 0) index.toString()
        // Movie progress is reported with the count of history entries read so far.
        onProgress?.invoke(overall, index)
    }

    /**
     * Scales into 0.5..1, e.g. 0.6 reports 0.8; the count is offset by allItems.size.
     */
    internal suspend fun historyShowsProgress(
        progress: Float,
        index: Int,
        allItems: List<TraktUserItem>,
        onProgress: (suspend (Float, Int) -> Unit)?,
    ) {
        val overall = progress * 0.5f + 0.5f // Shows = second half of the history progress
        // With 120 movies and 30 show entries read so far, the count reported is 150.
        onProgress?.invoke(overall, allItems.size + index)
    }

    // ── Changes sent to Trakt ─────────────────────────────────────────────

    suspend fun markMovieWatched(tmdbId: Int): Boolean =
        send({ queueMarkMovieWatched(tmdbId) }) { auth, _ -> traktApiService.addToHistory(auth, TraktSyncRequest(movies = listOf(TraktSyncItem(tmdbIds(tmdbId), watchedAt = nowIso())))) }
            .also { if (it) watchStatusRepository.upsert(tmdbId, ContentItem.ItemType.MOVIE, 1.0, System.currentTimeMillis()) }

    /**
     * The stored history row is deleted inside the call, and only when Trakt accepted the removal.
     * The movie's progress is then cleared to null.
     */
    suspend fun markMovieUnwatched(tmdbId: Int): Boolean =
        send({ queueMarkMovieUnwatched(tmdbId) }) { auth, userSlug ->
            traktApiService.removeFromHistory(auth, TraktSyncRequest(movies = listOf(TraktSyncItem(tmdbIds(tmdbId))))).also {
                if (it.isSuccessful) userItemDao.deleteByTmdbId(tmdbId, LIST_HISTORY, userSlug)
            }
        }.also { if (it) watchStatusRepository.upsert(tmdbId, ContentItem.ItemType.MOVIE, null, System.currentTimeMillis()) }

    /** Marks every aired episode of the show watched. */
    suspend fun markShowWatched(tmdbId: Int): Boolean =
        send({ queueMarkShowWatched(tmdbId) }) { auth, _ -> traktApiService.addToHistory(auth, TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId), watchedAt = nowIso())))) }
            .also { if (it) watchStatusRepository.upsert(tmdbId, ContentItem.ItemType.TV_SHOW, 1.0, System.currentTimeMillis()) }

    /**
     * A show removal also deletes every stored episode status of that show, so its episodes read
     * as unwatched locally.
     */
    suspend fun markShowUnwatched(tmdbId: Int): Boolean =
        send({ queueMarkShowUnwatched(tmdbId) }) { auth, userSlug ->
            traktApiService.removeFromHistory(auth, TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId))))).also {
                if (it.isSuccessful) {
                    userItemDao.deleteByTmdbId(tmdbId, LIST_HISTORY, userSlug)
                    episodeWatchStatusDao.deleteForShow(tmdbId)
                }
            }
        }.also { if (it) watchStatusRepository.upsert(tmdbId, ContentItem.ItemType.TV_SHOW, null, System.currentTimeMillis()) }

    /**
     * Local episodes of the season are only marked after Trakt accepted the change.
     */
    suspend fun markSeasonWatched(tmdbId: Int, season: Int): Boolean =
        send({ queueMarkSeasonWatched(tmdbId, season) }) { auth, _ ->
            traktApiService.addToHistory(auth, TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId), watchedAt = nowIso(), seasons = listOf(TraktSyncSeason(season))))))
        }.also { if (it) episodeWatchStatusDao.markSeasonWatched(tmdbId, season) }

    suspend fun markEpisodeWatched(tmdbId: Int, season: Int, episode: Int): Boolean {
        // One timestamp is used for both the Trakt watched_at and the local row, so both record
        // the same time.
        val now = System.currentTimeMillis()
        val sent = send({ queueMarkEpisodeWatched(tmdbId, season, episode) }) { auth, _ -> traktApiService.addToHistory(auth, episodeRequest(tmdbId, season, episode, now)) }
        if (sent) {
            // An existing row is updated through markWatched; a missing one is created with 1
            // play.
            if (episodeWatchStatusDao.getEpisodeStatus(tmdbId, season, episode) != null) {
                episodeWatchStatusDao.markWatched(tmdbId, season, episode, watchedAt = now, updatedAt = now)
            } else {
                episodeWatchStatusDao.upsert(EpisodeWatchStatus(showTmdbId = tmdbId, season = season, episode = episode, watched = true, plays = 1, watchedAt = now, updatedAt = now))
            }
        }
        return sent
    }

    /**
     * Trakt gets the episode without a time, and the local row is marked unwatched only after
     * Trakt accepted.
     */
    suspend fun markEpisodeUnwatched(tmdbId: Int, season: Int, episode: Int): Boolean =
        send({ queueMarkEpisodeUnwatched(tmdbId, season, episode) }) { auth, _ -> traktApiService.removeFromHistory(auth, episodeRequest(tmdbId, season, episode, null)) }
            .also { if (it) episodeWatchStatusDao.markUnwatched(tmdbId, season, episode) }

    /**
     * The item is stored right after Trakt accepts it, so lists show it before the next sync.
     */
    suspend fun addToCollection(tmdbId: Int, isMovie: Boolean): Boolean =
        send({ queueAddToCollection(tmdbId, isMovie) }) { auth, userSlug ->
            traktApiService.addToCollection(auth, itemRequest(tmdbId, isMovie)).also { if (it.isSuccessful) storeListItem(LIST_COLLECTION, userSlug, tmdbId, isMovie) }
        }

    /**
     * Removing from the collection deletes the stored row inside the call, only on success.
     */
    suspend fun removeFromCollection(tmdbId: Int, isMovie: Boolean): Boolean =
        send({ queueRemoveFromCollection(tmdbId, isMovie) }) { auth, userSlug ->
            traktApiService.removeFromCollection(auth, itemRequest(tmdbId, isMovie)).also { if (it.isSuccessful) userItemDao.deleteByTmdbId(tmdbId, LIST_COLLECTION, userSlug) }
        }

    /**
     * Same as addToCollection, for the stored watchlist.
     */
    suspend fun addToWatchlist(tmdbId: Int, isMovie: Boolean): Boolean =
        send({ queueAddToWatchlist(tmdbId, isMovie) }) { auth, userSlug ->
            traktApiService.addToWatchlist(auth, itemRequest(tmdbId, isMovie)).also { if (it.isSuccessful) storeListItem(LIST_WATCHLIST, userSlug, tmdbId, isMovie) }
        }

    /**
     * Here the local removal runs after send returned true, through removeFromWatchlistLocally,
     * which reads the active account again.
     */
    suspend fun removeFromWatchlist(tmdbId: Int, isMovie: Boolean): Boolean =
        send({ queueRemoveFromWatchlist(tmdbId, isMovie) }) { auth, _ -> traktApiService.removeFromWatchlist(auth, itemRequest(tmdbId, isMovie)) }
            .also { if (it) removeFromWatchlistLocally(tmdbId, isMovie) }

    /** Drops the title from the stored watchlist only (Trakt removes it by itself once watched). */
    suspend fun removeFromWatchlistLocally(tmdbId: Int, isMovie: Boolean) {
        // With no active account nothing is deleted.
        val userSlug = accountRepository.getActiveAccount()?.userSlug ?: return
        userItemDao.deleteByTmdbId(tmdbId, LIST_WATCHLIST, userSlug)
    }

    /** [rating] is Trakt's 1..10. */
    suspend fun addRating(tmdbId: Int, isMovie: Boolean, rating: Int): Boolean =
        send({ queueAddRating(tmdbId, isMovie, rating) }) { auth, _ -> traktApiService.addRatings(auth, ratingRequest(tmdbId, isMovie, rating)) }

    /**
     * A removal still needs a rating value in the request, so 0 is sent.
     */
    suspend fun removeRating(tmdbId: Int, isMovie: Boolean): Boolean =
        send({ queueRemoveRating(tmdbId, isMovie) }) { auth, _ -> traktApiService.removeRatings(auth, ratingRequest(tmdbId, isMovie, 0)) }

    /**
     * No token means false, without a network call.
     */
    suspend fun isMovieRated(tmdbId: Int): Boolean {
        val auth = authHeader() ?: return false
        // All of the user's movie ratings are fetched and scanned for the id. Any failure counts
        // as not rated.
        return runCatching { traktApiService.getMovieRatings(auth).any { it.movie.ids.tmdb == tmdbId } }.getOrDefault(false)
    }

    /** Hides the show from progress as "dropped" on Trakt. */
    suspend fun addToDropped(tmdbId: Int): Boolean =
        send { auth, userSlug ->
            traktApiService.addHiddenItems(auth, HIDDEN_DROPPED, TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId)))))
                .also { if (it.isSuccessful) storeListItem(LIST_DROPPED, userSlug, tmdbId, isMovie = false) }
        }

    /**
     * The dropped and list changes pass no queue, so a failure while offline is not queued and
     * only returns false.
     */
    suspend fun removeFromDropped(tmdbId: Int): Boolean =
        send { auth, userSlug ->
            traktApiService.removeHiddenItems(auth, HIDDEN_DROPPED, TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId)))))
                .also { if (it.isSuccessful) userItemDao.deleteByTmdbId(tmdbId, LIST_DROPPED, userSlug) }
        }

    /** Adds the title to one of the user's own lists, named by its slug. */
    suspend fun addToList(tmdbId: Int, isMovie: Boolean, listSlug: String): Boolean =
        send { auth, userSlug -> traktApiService.addToList(auth, userSlug, listSlug, itemRequest(tmdbId, isMovie)) }

    /** Takes the title out of one of the user's own lists, named by its slug. */
    suspend fun removeFromList(tmdbId: Int, isMovie: Boolean, listSlug: String): Boolean =
        send { auth, userSlug -> traktApiService.removeFromList(auth, userSlug, listSlug, itemRequest(tmdbId, isMovie)) }

    /** Creates a private list named [name]; null when it could not be made. */
    suspend fun createList(name: String): TraktUserList? {
        // No active account gives null.
        val account = accountRepository.refreshTokenIfNeeded() ?: return null
        val response = traktApiService.createList(accountRepository.buildAuthHeader(account.accessToken), account.userSlug, TraktUserList(name, privacy = "private"))
        // A non-2xx answer gives null. A thrown error is not caught here and reaches the caller.
        return response.body()?.takeIf { response.isSuccessful }
    }

    suspend fun getUserLists(): List<TraktUserList> {
        val account = accountRepository.refreshTokenIfNeeded() ?: return emptyList()
        // Unlike most reads here, errors are not caught, so a failed call reaches the caller.
        return traktApiService.getUserLists(accountRepository.buildAuthHeader(account.accessToken), account.userSlug)
    }

    // ── Progress read from Trakt ──────────────────────────────────────────

    suspend fun getShowProgress(tmdbId: Int): TraktShowProgress? {
        val auth = authHeader() ?: return null
        return try {
            // The cached Trakt id is used first; otherwise it is looked up by TMDB id and cached,
            // and a lookup with no show match gives null.
            val traktId = showTraktIds[tmdbId]
                ?: traktApiService.lookupByTmdbId(tmdbId, "show").firstNotNullOfOrNull { it.show?.ids?.trakt }?.also { showTraktIds[tmdbId] = it }
                ?: return null
            traktApiService.getShowWatchedProgress(auth, traktId.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Show progress failed for $tmdbId: ${e.message}")
            null
        }
    }

    /** Paused episodes of the show: "S<season>E<episode>" to the watched fraction (0..1). */
    suspend fun getEpisodePlaybackProgress(tmdbId: Int): Map<String, Float> {
        // Keys look like "S1E3". Trakt's percentage 42.5 becomes 0.425, and a failed request gives
        // an empty map.
        val auth = authHeader() ?: return emptyMap()
        return runCatching { traktApiService.getPlaybackEpisodes(auth) }.getOrDefault(emptyList())
            .filter { it.show?.ids?.tmdb == tmdbId && it.episode?.season != null && it.episode.number != null }
            .associate { "S${it.episode!!.season}E${it.episode.number}" to ((it.progress ?: 0.0) / 100).toFloat() }
    }

    /**
     * The first paused entry of the movie is used, with its percentage made a fraction and
     * pausedAt passed on as received.
     */
    suspend fun getMoviePlaybackProgress(tmdbId: Int): MoviePlaybackProgress? {
        val auth = authHeader() ?: return null
        return runCatching { traktApiService.getPlaybackMovies(auth) }.getOrDefault(emptyList())
            .firstOrNull { it.movie?.ids?.tmdb == tmdbId }
            ?.let { MoviePlaybackProgress(it.id, ((it.progress ?: 0.0) / 100).toFloat(), it.pausedAt) }
    }

    suspend fun removeEpisodePlayback(showId: Int, season: Int, episode: Int): Boolean {
        val auth = authHeader() ?: return false
        // Without a paused entry for that exact episode there is nothing to remove, and the result
        // is false.
        val playbackId = runCatching { traktApiService.getPlaybackEpisodes(auth) }.getOrDefault(emptyList())
            .firstOrNull { it.show?.ids?.tmdb == showId && it.episode?.season == season && it.episode.number == episode }
            ?.id ?: return false
        // The removal itself goes through send, so it also invalidates the activities cache on
        // success.
        return send { a, _ -> traktApiService.removePlayback(a, playbackId) }
    }

    // ── Helpers ───────────────────────────────────────────────────────────

    private suspend fun authHeader(): String? =
        accountRepository.refreshTokenIfNeeded()?.let { accountRepository.buildAuthHeader(it.accessToken) }

    /**
     * Runs one change against Trakt for the active account; true when Trakt accepted it. A change
     * that fails while the device is offline goes to the offline queue through [queue], replayed
     * once a network is back.
     */
    private suspend fun send(
        queue: (suspend TraktOfflineQueueRepository.() -> Unit)? = null,
        call: suspend (authHeader: String, userSlug: String) -> Response<*>,
    ): Boolean {
        // The token is refreshed before every change; no account, or a failed refresh, gives false
        // without a call and without queueing.
        val account = accountRepository.refreshTokenIfNeeded() ?: return false
        return try {
            // A non-2xx answer only returns false; queueing below happens only when the call
            // throws.
            val ok = call(accountRepository.buildAuthHeader(account.accessToken), account.userSlug).isSuccessful
            if (ok) activitiesCache.invalidate()
            ok
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Trakt change failed: ${e.message}")
            // A thrown error is queued only when the change has a queue action and the device is
            // offline; an error while online just returns false.
            if (queue != null && !offlineQueue.isOnline()) {
                offlineQueue.queue()
                // Replay is requested right after queueing, so the queued change is sent once a
                // network is back.
                TraktSyncWorker.replayOfflineActions(appContext)
            }
            false
        }
    }

    private suspend fun storeListItem(listType: String, userSlug: String, tmdbId: Int, isMovie: Boolean) {
        val itemType = if (isMovie) ITEM_MOVIE else ITEM_SHOW
        val now = System.currentTimeMillis()
        // The row has no title, year or Trakt id; those arrive when the next sync replaces the
        // list.
        userItemDao.insertAll(listOf(TraktUserItem(
            id = "$userSlug:$listType:$itemType:$tmdbId", userSlug = userSlug, listType = listType, itemType = itemType,
            tmdbId = tmdbId, listedAt = now, collectedAt = if (listType == LIST_COLLECTION) now else null,
        )))
    }

    private fun tmdbIds(tmdbId: Int) = TraktIds(tmdb = tmdbId)

    /**
     * The same TMDB-only item shape is used for collection, watchlist and custom list changes.
     */
    private fun itemRequest(tmdbId: Int, isMovie: Boolean) =
        if (isMovie) TraktSyncRequest(movies = listOf(TraktSyncItem(tmdbIds(tmdbId)))) else TraktSyncRequest(shows = listOf(TraktSyncItem(tmdbIds(tmdbId))))

    private fun ratingRequest(tmdbId: Int, isMovie: Boolean, rating: Int) = TraktRatingItem(tmdbIds(tmdbId), rating).let {
        if (isMovie) TraktRatingRequest(movies = listOf(it)) else TraktRatingRequest(shows = listOf(it))
    }

    /**
     * A null watchedAt sends the episode without a time, as the removals do.
     */
    private fun episodeRequest(showTmdbId: Int, season: Int, episode: Int, watchedAt: Long?) = TraktSyncRequest(
        shows = listOf(TraktSyncItem(tmdbIds(showTmdbId), seasons = listOf(
            TraktSyncSeason(season, listOf(TraktSyncEpisode(episode, watchedAt?.let { Instant.ofEpochMilli(it).toString() })))
        )))
    )

    private fun nowIso(): String = Instant.now().toString()

    /**
     * Text that is not a full ISO-8601 time with offset gives null instead of throwing.
     */
    private fun String?.toEpochMillis(): Long? =
        this?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }

    companion object {
        private const val TAG = "TraktSyncRepository"
        /**
         * Items requested per page on every paginated read.
         */
        private const val PAGE_LIMIT = 100
        private const val HIDDEN_DROPPED = "dropped"

        /** listType values of the stored Trakt lists (TraktUserItem.listType). */
        const val LIST_HISTORY = "HISTORY"
        const val LIST_COLLECTION = "COLLECTION"
        const val LIST_WATCHLIST = "WATCHLIST"
        const val LIST_DROPPED = "DROPPED"

        /** itemType values of TraktUserItem. */
        const val ITEM_MOVIE = "MOVIE"
        const val ITEM_SHOW = "SHOW"
    }
}
