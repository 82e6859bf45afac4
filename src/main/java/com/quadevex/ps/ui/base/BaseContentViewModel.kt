/*
 * Drives a screen made of content rows: it turns the enabled row configs for one screen type into
 * mutable row states, fills them page by page through the content loader, and publishes them as
 * display rows through LiveData. Each config emission resets the row list and starts a full load.
 * Playback events, background sync results and image-override changes then reload or rebuild only
 * the affected rows. Loaders copy the row list under loadMutex, fetch outside it, and take the
 * lock again to write results. rebuildRows is the one place that derives the published rows,
 * applying visibility, calendar stripping, image overrides and item caps.
 */
package com.quadevex.ps.ui.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.data.event.PlaybackEvent
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.entity.toRowState
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.data.repository.WatchStatusRepository
import com.quadevex.ps.domain.ContentLoaderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ContentRow
import unnamed.ContentRowState
import unnamed.Orientation
import unnamed.SortCatalog

/**
 * Subclasses supply the screen type and repositories; rows start loading from the init block as
 * soon as the config flow emits.
 */
abstract class BaseContentViewModel(
    protected val screenConfigRepository: ScreenConfigRepository,
    protected val contentLoader: ContentLoaderUseCase,
    protected val watchStatusRepository: WatchStatusRepository,
    protected val screenType: ScreenConfigRepository.ScreenType,
    savedStateHandle: SavedStateHandle,
    watchStatusProvider: WatchStatusProvider,
    playbackStateManager: PlaybackStateManager,
    protected val continueWatchingRepository: ContinueWatchingRepository,
    protected val preferencesRepository: PreferencesRepository,
    protected val traktSyncRepository: TraktSyncRepository,
    protected val imageOverrideRepository: ContentImageOverrideRepository,
) : ViewModel() {

    /**
     * Published rows, set only by rebuildRows with setValue, so that method must run on the main
     * thread.
     */
    private val _rows = MutableLiveData<List<ContentRow>>()
    val rowsState: LiveData<List<ContentRow>> = _rows

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * True only while the first row loads in loadAllRows; the other rows keep loading after it
     * turns false.
     */
    private val _rowsLoading = MutableLiveData<Boolean>()
    val rowsLoading: LiveData<Boolean> = _rowsLoading

    /**
     * Protected so subclasses can report their own errors; loadRowPage writes here when a row
     * fails.
     */
    protected val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    /**
     * Set from the first row's load with its first item whose tmdbId is not -1, and only while no
     * first item is set yet.
     */
    private val _firstItem = MutableLiveData<ContentItem?>()
    val firstItem: LiveData<ContentItem?> = _firstItem

    /**
     * screenReady and contentReady are posted true once each config emission's load has returned,
     * which is before every row has finished.
     */
    private val _contentReady = MutableLiveData<Boolean>()
    val contentReady: LiveData<Boolean> = _contentReady

    private val _screenReady = MutableLiveData<Boolean>()
    val screenReady: LiveData<Boolean> = _screenReady

    /**
     * Fires at most once per view model, gated by firstLoad, when the first visible row is a
     * continue-watching row.
     */
    private val _scrollToContinue = MutableLiveData<Boolean>()
    val scrollToContinue: LiveData<Boolean> = _scrollToContinue

    /**
     * Posted true and false around each continue-watching row load; with several such rows loading
     * at once, the first to finish posts false.
     */
    private val _continueWatchingLoading = MutableLiveData(false)
    val continueWatchingLoading: LiveData<Boolean> = _continueWatchingLoading

    protected var firstLoad = true

    /**
     * Mutable row states in config order, replaced wholesale on each config emission; refreshRowAt
     * indexes into this list.
     */
    private val rows = mutableListOf<ContentRowState>()
    /**
     * Guards copying rows and writing loaded results; network fetching happens outside it.
     */
    private val loadMutex = Mutex()

    /**
     * Filled by rebuildRows with the positions in rows of the rows that were kept for display.
     */
    protected var emptyRowIndices: List<Int> = emptyList()

    init {
        // preload and loadAll run concurrently on IO and are not awaited by the row load below;
        // until they finish, isFullyWatched and the image overrides see whatever those
        // repositories already hold.
        viewModelScope.launch(Dispatchers.IO) {
            watchStatusRepository.preload()
        }

        viewModelScope.launch(Dispatchers.IO) {
            imageOverrideRepository.loadAll()
        }

        viewModelScope.launch {
            screenConfigRepository.getRowsForScreen(screenType).collect { configs ->
                rows.clear()
                // Each emission replaces the whole row list, dropping disabled rows, and loads it.
                rows.addAll(configs.filter { it.enabled }.map { it.toRowState() })
                // loadAllRows suspends only through the first row, so the ready flags are posted
                // while later rows still load in their own coroutines.
                loadAllRows(false)
                _screenReady.postValue(true)
                _contentReady.postValue(true)
            }
        }

        // Rebuilding reapplies overrides to items already loaded without refetching any row.
        imageOverrideRepository.overrideChanged
            .onEach {
                viewModelScope.launch {
                    rebuildRows()
                }
            }
            .launchIn(viewModelScope)

        // onEach handles one event at a time, so the 3 second delays below also hold back the next
        // playback event.
        playbackStateManager.eventFlow.onEach { event ->
            Log.w("BaseContentVM", "Playback event: $event")
            when (event) {
                is PlaybackEvent.Stopped -> {
                    // Stopped: if the local store accepted the new progress, continue-watching
                    // rows reload at once without force, and are reloaded with force 3 seconds
                    // later.
                    val updated =
                        continueWatchingRepository.optimisticUpdateProgress(event.tmdbId, event.progress)
                    if (updated) {
                        viewModelScope.launch {
                            reloadContinueWatchingRows(force = false)
                        }
                    }
                    delay(3000)
                    refreshRow()
                }

                is PlaybackEvent.Completed -> {
                    // Completed: the item leaves continue watching right away; after 3 seconds
                    // trakt history is synced before continue-watching and trakt rows are
                    // force-reloaded.
                    val removed = continueWatchingRepository.optimisticRemove(event.tmdbId)
                    if (removed) {
                        viewModelScope.launch {
                            reloadContinueWatchingRows(force = false)
                        }
                    }
                    delay(3000)
                    traktSyncRepository.syncHistoryOnly()
                    refreshRow()
                    refreshTraktRows()
                }

                is PlaybackEvent.Idle -> {
                    delay(3000)
                    refreshRow()
                    refreshTraktRows()
                }
            }
        }.launchIn(viewModelScope)

        // debounce(2000) collapses a burst of sync completions into one refresh, 2 seconds after
        // the last one.
        traktSyncRepository.syncCompleted
            .debounce(2000)
            .onEach {
                Log.w("BaseContentVM", "Background sync completed, refreshing rows")
                refreshRow()
                refreshTraktRows()
            }
            .launchIn(viewModelScope)
    }

    private fun refreshRow() {
        viewModelScope.launch {
            reloadContinueWatchingRows(force = true)
        }
    }

    private fun refreshTraktRows() {
        viewModelScope.launch {
            // Only the copy is taken under the lock; matching rows ("trakt_" prefix or "my_trakt")
            // then load one after another inside this coroutine.
            val snapshot = loadMutex.withLock { rows.toList() }
            snapshot.forEachIndexed { index, rowState ->
                if (rowState.rowType.startsWith("trakt_") || rowState.rowType == "my_trakt") {
                    loadRowPage(index, rowState, force = true)
                }
            }
        }
    }

    /**
     * Loads every row whose type starts with "continue_watching" in turn; force is passed to the
     * loader as forceRefresh.
     */
    private suspend fun reloadContinueWatchingRows(force: Boolean) {
        val snapshot = loadMutex.withLock { rows.toList() }
        snapshot.forEachIndexed { index, rowState ->
            if (rowState.rowType.startsWith("continue_watching")) {
                loadRowPage(index, rowState, force = force)
            }
        }
    }

    /**
     * Persists the new sort, then force-reloads the continue-watching rows through refreshRow.
     */
    fun updateRowSort(rowConfigId: String, sortBy: String?, sortHow: String?) {
        viewModelScope.launch {
            screenConfigRepository.updateRowSort(rowConfigId, sortBy, sortHow)
            refreshRow()
        }
    }


    private companion object {
        // Row types that are loaded in full and never filtered for watched items
        private val UNLIMITED_ROW_TYPES = setOf(
            "continue_watching",
            "continue_watching_movies",
            "continue_watching_tv",
            "collections",
            "directors",
            "networks",
            "genres",
            "my_trakt",
            "trakt_calendar",
        )

        /**
         * Lives in the companion, so the 30 second throttle is shared by every instance of every
         * subclass, not kept per screen.
         */
        @Volatile
        private var lastRefreshTime = 0L
    }

    fun refreshIfStale() {
        val now = System.currentTimeMillis()
        // Example: a call 20 000 ms after the last accepted one returns at once; one at 30 000 ms
        // or later proceeds and becomes the new reference time.
        if (now - lastRefreshTime < 30_000) return
        lastRefreshTime = now
        viewModelScope.launch(Dispatchers.IO) {
            contentLoader.checkRemoteChanges()
        }
    }

    fun loadContent() {
        viewModelScope.launch {
            loadAllRows(force = false)
        }
    }

    /**
     * Same path as loadContent, but force=true reaches every row's loader calls.
     */
    fun refresh() {
        viewModelScope.launch {
            loadAllRows(force = true)
        }
    }

    fun refreshRowAt(index: Int) {
        viewModelScope.launch {
            // Reads rows without the lock; an index past the end, a row already loading or a row
            // with no further pages does nothing.
            val rowState = rows.getOrNull(index) ?: return@launch
            if (rowState.isLoading || !rowState.hasMore) return@launch
            // loadRowPage already rebuilds under the lock; this second rebuild runs after it
            // returns.
            loadRowPage(index, rowState, force = false)
            rebuildRows()
        }
    }

    fun refreshContinueWatching() {
        viewModelScope.launch {
            reloadContinueWatchingRows(force = true)
        }
    }

    private suspend fun loadAllRows(force: Boolean) {
        // Set with setValue, so this must run on the main thread, which viewModelScope.launch
        // gives by default.
        _rowsLoading.value = true
        val snapshot = loadMutex.withLock {
            rows.toList()
        }
        // The first row is awaited before any other starts, so the top of the screen fills first.
        snapshot.firstOrNull()?.let {
            loadRowPage(0, it, force)
        }
        _rowsLoading.value = false

        // Trending, popular and continue_watching rows form the fast group; both groups start
        // after the same 500 ms delay, and the split only decides which rows the extra rebuild
        // below waits for.
        val (fast, rest) = snapshot.drop(1).withIndex().partition { (_, rowState) ->
            rowState.rowType in listOf(
                "trending",
                "popular",
                "continue_watching",
            )
        }

        val fastJobs = fast.map { (index, rowState) ->
            viewModelScope.launch {
                delay(500)
                loadRowPage(index, rowState, force = force)
            }
        }

        // This rebuild waits for all fast rows; every row also rebuilds on its own when
        // loadRowPage finishes.
        viewModelScope.launch {
            fastJobs.forEach { it.join() }
            rebuildRows()
        }

        // Not awaited: loadAllRows returns while these rows are still loading.
        rest.forEach { (index, rowState) ->
            viewModelScope.launch {
                delay(500)
                loadRowPage(index, rowState, force = force)
            }
        }
    }

    private suspend fun loadRowPage(
        index: Int,
        rowState: ContentRowState,
        force: Boolean,
    ) {
        val isContinueWatching = rowState.rowType.startsWith("continue_watching")
        try {
            rowState.isLoading = true
            if (isContinueWatching) _continueWatchingLoading.postValue(true)
            val allItems = mutableListOf<ContentItem>()
            var page = 1
            var hasMore = true
            // Example: a forced reload of a row with pageSize 20 and currentPage 3 aims for 60
            // items within 3 pages; any other load aims for 20 items within 5 pages.
            val targetCount =
                if (force && rowState.currentPage > 1) rowState.pageSize * rowState.currentPage else rowState.pageSize
            val maxPages = if (force && rowState.currentPage > 1) rowState.currentPage else 5
            var pagesLoaded = 0
            val sortOverride = SortCatalog.resolveSort(
                rowState.rowType,
                rowState.sortBy,
                rowState.sortHow,
                rowState.dataSourceUrl
            )

            // Pages are requested with limit 20 regardless of pageSize; the loop stops on an empty
            // page, after one page for unlimited row types, or once the target, the end of data or
            // maxPages is reached.
            while (true) {
                val loadResult = contentLoader.loadPage(
                    rowType = rowState.rowType,
                    contentType = rowState.contentType,
                    page = page,
                    forceRefresh = force,
                    dataSourceUrl = rowState.dataSourceUrl,
                    sortBy = sortOverride?.sortBy,
                    sortHow = sortOverride?.sortHow,
                    limit = 20,
                )

                if (loadResult.items.isEmpty()) {
                    hasMore = false
                    break
                }

                // Filtering happens per page, so hidden watched items make the loop fetch further
                // pages to reach targetCount.
                allItems += filterWatched(rowState.rowType, loadResult.items)
                // More pages are assumed while the loader's total is at least one page size.
                hasMore = loadResult.total >= rowState.pageSize

                if (rowState.rowType in UNLIMITED_ROW_TYPES) break
                if (allItems.size >= targetCount || !hasMore || pagesLoaded >= maxPages) break
                page++
                pagesLoaded++
            }

            loadMutex.withLock {
                val isTraktRow = rowState.rowType.startsWith("trakt_history") ||
                    rowState.rowType.startsWith("trakt_watchlist") ||
                    rowState.rowType.startsWith("trakt_collection") ||
                    rowState.rowType == "my_trakt" ||
                    rowState.rowType == "trakt_list"

                // A trakt row that still shows only placeholders keeps them when the new load
                // returns nothing; any other row is replaced, even by an empty list.
                val existingAllPlaceholders = rowState.items.isNotEmpty() && rowState.items.all { it.isPlaceholder }
                if (allItems.isNotEmpty() || !isTraktRow || !existingAllPlaceholders) {
                    rowState.items.clear()
                    rowState.items.addAll(allItems)
                }
                // currentPage records the last page fetched, which a later forced reload uses to
                // size targetCount and maxPages.
                rowState.currentPage = page
                rowState.hasMore = if (rowState.rowType in UNLIMITED_ROW_TYPES) false else hasMore

                rebuildRows()

                if (_firstItem.value == null && index == 0 && allItems.isNotEmpty()) {
                    _firstItem.postValue(allItems.firstOrNull { it.tmdbId != -1 })
                }
            }

            rowState.isLoading = false
            if (isContinueWatching) _continueWatchingLoading.postValue(false)
        } catch (e: Exception) {
            // On failure the row keeps its previous items and page state; setValue needs the main
            // thread, and the message names the row title.
            _errorMessage.value = "Failed to load ${rowState.title}: ${e.message}"
            rowState.isLoading = false
            if (isContinueWatching) _continueWatchingLoading.postValue(false)
        }
    }


    private fun filterWatched(rowType: String, items: List<ContentItem>): List<ContentItem> {
        val isContinueWatchingRow = rowType.startsWith("continue_watching")

        return if (isContinueWatchingRow) {
            if (!preferencesRepository.hideWatchedFromContinueWatching) {
                return items
            }

            // Hide unstarted fully watched movies and rewatched shows from Continue Watching
            items.filter { item ->
                when {
                    // Non-movies stay unless they are TV shows marked as rewatches; movies are
                    // dropped only when they have no progress (null counts as 0) and still count
                    // as fully watched.
                    !item.isMovie -> !(item.isTvShow && item.continueWatchingIsRewatch)
                    else -> !((item.watchProgress ?: 0.0) <= 0.0 && isFullyWatched(item))
                }
            }
        } else {
            // For other rows: filter based on hideWatched preference and watch status
            if (!preferencesRepository.hideWatched) return items

            // Unlimited row types are never filtered, even with hideWatched on.
            if (rowType in UNLIMITED_ROW_TYPES) return items

            // Filter out fully watched items from regular rows
            items.filter { !isFullyWatched(it) }
        }
    }

    /**
     * Example: a movie at 0.92 counts as watched, while a TV show at 0.95 does not, since shows
     * need 1.0. Non-content items and items with no recorded progress never count.
     */
    private fun isFullyWatched(item: ContentItem): Boolean {
        if (!item.isContent) return false

        val progress = watchStatusRepository.getProgress(
            item.tmdbId,
            item.itemType
        ) ?: return false

        return when {
            item.isTvShow -> progress >= 1.0
            // everything else needs 90%+ progress to be considered watched
            else -> progress >= 0.9
        }
    }

    /**
     * Callers in loadRowPage hold loadMutex while this runs; the others call it without the lock.
     */
    protected fun rebuildRows() {
        val visible = mutableListOf<Int>()
        val snapshot = rows.mapIndexedNotNull { index, rowState ->
            val title = rowState.title
            val presentation = rowState.presentation
            val rowType = rowState.rowType
            val hasRealContent = rowState.items.any { !it.isPlaceholder }
            // Empty continue-watching and dropped-shows rows are left out instead of shown blank;
            // other rows stay even when empty.
            if (!hasRealContent
                && (rowType.startsWith("continue_watching") || rowType == "trakt_dropped_shows")
            ) return@mapIndexedNotNull null

            visible.add(index)

            val items = rowState.items.toList()

            // Calendar-day items are kept only in rows presented as a calendar; elsewhere they are
            // removed and logged.
            val filteredItems = if (presentation != Orientation.CALENDAR) {
                val calendarItems = items.filter { it.isCalendarDay }
                if (calendarItems.isNotEmpty()) {
                    Log.w(
                        "BaseContentVM",
                        "Stripped ${calendarItems.size} CALENDAR_DAY items from non-calendar row '$title' (${rowType})"
                    )
                    items.filter { !it.isCalendarDay }
                } else items
            } else items

            // Apply poster/backdrop overrides to content items with a TMDB id
            val contentItems = filteredItems.map { item ->
                if (item.isContent && item.tmdbId > 0) {
                    val overridePoster = imageOverrideRepository.getPosterUrl(item.tmdbId, item.posterUrl)
                    val overrideBackdrop = imageOverrideRepository.getBackdropUrl(item.tmdbId, item.backdropUrl)
                    // Copies only when an override changes a URL, so unchanged items stay the same
                    // instance.
                    if (overridePoster != item.posterUrl || overrideBackdrop != item.backdropUrl) {
                        item.copy(posterUrl = overridePoster, backdropUrl = overrideBackdrop)
                    } else item
                } else item
            }

            // Example: cap 10 with 25 real items gives the first 10 plus a view-more item, and all
            // 25 go out as gridSeedItems, with placeholders dropped. With 10 or fewer real items
            // the row is uncapped and gridSeedItems is null.
            val cap = rowState.visibleItemsCap
            val shouldCap = cap != null && cap > 0
                && presentation != Orientation.CALENDAR
                && !rowType.startsWith("continue_watching")
                && contentItems.count { !it.isPlaceholder } > cap
            val allContentItems: List<ContentItem>?
            val finalItems: List<ContentItem>
            if (shouldCap) {
                allContentItems = contentItems.filter { !it.isPlaceholder }
                finalItems = allContentItems.take(cap!!) + ContentItem.createViewMore(title)
            } else {
                allContentItems = null
                finalItems = contentItems
            }

            ContentRow(
                title = title,
                items = finalItems,
                presentation = presentation,
                rowType = rowType,
                contentType = rowState.contentType,
                dataSourceUrl = rowState.dataSourceUrl,
                rowConfigId = rowState.configId,
                sortBy = rowState.sortBy,
                sortHow = rowState.sortHow,
                titleResKey = rowState.titleResKey,
                gridSeedItems = allContentItems,
            )
        }
        emptyRowIndices = visible

        val firstRow = snapshot.firstOrNull()
        // firstLoad is cleared here, so later rebuilds never scroll again even if a
        // continue-watching row comes back to the top.
        if (firstRow?.rowType?.startsWith("continue_watching") == true && firstLoad) {
            firstLoad = false
            _scrollToContinue.postValue(true)
        }
        _rows.value = snapshot
    }

}
