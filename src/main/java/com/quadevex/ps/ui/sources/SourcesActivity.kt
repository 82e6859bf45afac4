package com.quadevex.ps.ui.sources

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.data.repository.PlaybackProgressRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.PreferencesRepository.VideoPlayerEngine
import com.quadevex.ps.data.service.AddonResolutionService
import com.quadevex.ps.data.service.DebridLibrarySearchService
import com.quadevex.ps.data.service.SeasonPackMatcher
import com.quadevex.ps.ui.player.ExternalPlayerLauncher
import com.quadevex.ps.ui.player.ExternalPlayerTracker
import com.quadevex.ps.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ColorThemeApplier
import unnamed.LibraryItem
import unnamed.LocaleManager
import unnamed.SourceAdapter
import unnamed.SourcesActivityBase
import unnamed.ThemedListDialogBuilder
import unnamed.ViewFocusListener

/**
 * TV sources for a movie or an episode: scrapes the enabled stream addons and the debrid library,
 * lists what the link filters keep (filtered links below), autoplays the best link when autoselect
 * is on, and resolves the chosen link to a URL for the internal or an external player.
 */
@AndroidEntryPoint
class SourcesActivity : SourcesActivityBase() {

    @Inject lateinit var addonResolutionService: AddonResolutionService
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var externalPlayerLauncher: ExternalPlayerLauncher
    @Inject lateinit var externalPlayerTracker: ExternalPlayerTracker
    @Inject lateinit var debridLibrarySearchService: DebridLibrarySearchService
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var linkFilterPreferences: LinkFilterPreferences
    @Inject lateinit var addonRepository: AddonRepository
    @Inject lateinit var playbackProgressRepository: PlaybackProgressRepository

    lateinit var sourcesList: VerticalGridView
    lateinit var sourceTabs: LinearLayout
    lateinit var sourcesCount: TextView
    private lateinit var titleText: TextView
    private lateinit var episodeText: TextView
    private lateinit var loadingContainer: View
    private lateinit var loadingText: TextView
    private lateinit var emptyText: TextView
    private lateinit var adapter: SourceAdapter

    @JvmField var contentItem: ContentItem? = null
    @JvmField var seasonNumber = -1
    @JvmField var episodeNumber = -1
    @JvmField var airDate: String? = null
    @JvmField var imdbId: String? = null
    @JvmField var resumePositionMs = 0L
    /** Fingerprint of the source last played for this title, to resume on the same link. */
    @JvmField var resumeInfoHash: String? = null
    @JvmField var resumeScraperId: String? = null
    @JvmField var resumeBingeGroup: String? = null
    /** Binge group of the previous episode's link (from the player's next episode). */
    @JvmField var preferredBingeGroup: String? = null

    @JvmField var streams: List<StreamInfo> = emptyList()
    @JvmField var filteredStreams: List<StreamInfo> = emptyList()
    @JvmField var libraryItems: List<LibraryItem.LibraryFile> = emptyList()
    @JvmField val rejectedAddonIds = HashSet<String>()
    /** null shows every link; otherwise the scraper name of the tab, or [LIBRARY_TAB]. */
    @JvmField internal var selectedTab: String? = null

    @JvmField var playbackStarted = false
    @JvmField var resumedFromContinueWatching = false
    @JvmField var autoplayTimeoutScheduled = false
    @JvmField var autoplayDone = false
    @JvmField var resolveStarted = false
    /** Index in [streams] of the link autoplay is trying; a failed link moves on to the next. */
    private var autoplayIndex = -1
    @JvmField var sourcesJob: Job? = null
    @JvmField var autoplayJob: Job? = null
    @JvmField var backgroundJob: Job? = null
    @JvmField var priorityPushJob: Job? = null
    @JvmField var pushOmdbJob: Job? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_sources)
        sourcesList = findViewById(R.id.sources_list)
        sourceTabs = findViewById(R.id.source_tabs)
        sourcesCount = findViewById(R.id.sources_count)
        titleText = findViewById(R.id.title_text)
        episodeText = findViewById(R.id.episode_text)
        loadingContainer = findViewById(R.id.loading_container)
        loadingText = findViewById(R.id.loading_text)
        emptyText = findViewById(R.id.empty_text)

        val item = intent.getParcelableExtra<ContentItem>("content_item")
        if (item == null) {
            finish()
            return
        }
        contentItem = item
        seasonNumber = intent.getIntExtra("season", -1)
        episodeNumber = intent.getIntExtra("episode", -1)
        airDate = intent.getStringExtra("air_date")
        resumePositionMs = intent.getLongExtra("resume_position_ms", 0L)
        preferredBingeGroup = intent.getStringExtra("preferred_binge_group")
        imdbId = item.imdbId
        linkFilterPreferences.activeProfileIsMovie = item.isMovie

        // A click plays the link; a long press picks the player (or the debrid service).
        val swap = linkFilterPreferences.swapClickActions
        adapter = SourceAdapter(
            { if (swap) showPlayerPicker(it) else onSourceChosen(it) },
            { if (swap) onSourceChosen(it) else showPlayerPicker(it) },
        )
        sourcesList.adapter = adapter
        refreshHeader()
        startLoading()
    }

    override fun onResume() {
        super.onResume()
        // Back from an external player: its watched time is saved once.
        externalPlayerTracker.saveProgress()
    }

    override fun onDestroy() {
        sourcesJob?.cancel()
        autoplayJob?.cancel()
        super.onDestroy()
    }

    private fun startLoading() {
        val item = contentItem ?: return
        showLoading()
        loadingText.text = "Searching for sources..."
        sourcesJob?.cancel()
        sourcesJob = lifecycleScope.launch {
            checkStreamAddons()
            resumeProgress(item)
            LoadSourcesCoroutine(item, this@SourcesActivity)
        }
        backgroundJob = lifecycleScope.launch { debridLibrarySearchCoroutine(item, this@SourcesActivity) }
    }

    /** Title with the year, and the episode line for shows. */
    fun refreshHeader() {
        val item = contentItem ?: return
        val title = Regex("\\s*-?\\s*S\\d+E\\d+.*$").replace(item.title, "").trim()
        titleText.text = if (item.year != null) "$title (${item.year})" else title
        if (seasonNumber > 0 && episodeNumber > 0) {
            episodeText.text = "Season $seasonNumber, Episode $episodeNumber"
            episodeText.visibility = View.VISIBLE
        }
        refreshSourcesList()
    }

    /** The IMDb id scraping needs: the item's, else TMDB's external ids. */
    suspend fun resolveImdbId(item: ContentItem): String? {
        item.imdbId?.takeIf { it.isNotBlank() }?.let { return it }
        if (item.tmdbId <= 0) return null
        return try {
            when {
                item.isMovie -> tmdbApiService.getMovieDetails(item.tmdbId).let { it.imdbId ?: it.externalIds?.imdbId }
                item.isTvShow -> tmdbApiService.getShowDetails(item.tmdbId).externalIds?.imdbId
                else -> null
            }?.also { imdbId = it }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch IMDB ID", e)
            null
        }
    }

    /** Called with every scrape event: the rows follow [streams], [filteredStreams] and [libraryItems]. */
    fun refreshSourcesList() {
        val rows = ArrayList<LibraryItem>()
        if (selectedTab == null || selectedTab == LIBRARY_TAB) {
            libraryItems.forEachIndexed { i, file -> rows.add(file.copy(position = i + 1)) }
        }
        if (selectedTab != LIBRARY_TAB) {
            val shown = streams.filter { selectedTab == null || it.scraperName == selectedTab }
            shown.forEach { rows.add(LibraryItem.Stream(it, rows.size + 1)) }
            val hidden = filteredStreams.filter { selectedTab == null || it.scraperName == selectedTab }
            if (hidden.isNotEmpty()) {
                rows.add(LibraryItem.Separator("Filtered Out (${hidden.size})"))
                hidden.forEach { rows.add(LibraryItem.Stream(it, rows.size)) }
            }
        }
        adapter.submitList(rows)
        if (rows.isNotEmpty()) {
            hideLoading()
            emptyText.visibility = View.GONE
        }
        refreshTabs()
    }

    fun showLibraryItems() {
        sourcesCount.text = "${streams.size + filteredStreams.size} sources (${libraryItems.size} library)"
    }

    /** One tab per scraper, after "All" and the debrid library (when it matched something). */
    private fun refreshTabs() {
        val names = listOf<String?>(null) + (if (libraryItems.isNotEmpty()) listOf(LIBRARY_TAB) else emptyList()) +
            streams.map { it.scraperName }.filter { it.isNotBlank() }.distinct()
        if (sourceTabs.childCount == names.size) return
        sourceTabs.removeAllViews()
        for (name in names) {
            val tab = LayoutInflater.from(this).inflate(R.layout.item_source_tab, sourceTabs, false)
            val indicator = tab.findViewById<View>(R.id.tab_indicator)
            tab.findViewById<TextView>(R.id.tab_text).text = when (name) {
                null -> "All"
                LIBRARY_TAB -> "Debrid Library"
                else -> name
            }
            styleTab(tab, indicator, name == selectedTab, false)
            tab.setOnFocusChangeListener(ViewFocusListener(tab, name, this, indicator, 1))
            tab.setOnClickListener {
                selectedTab = name
                for (i in 0 until sourceTabs.childCount) {
                    val t = sourceTabs.getChildAt(i)
                    styleTab(t, t.findViewById(R.id.tab_indicator), t === tab, t.hasFocus())
                }
                refreshSourcesList()
            }
            sourceTabs.addView(tab)
        }
    }

    /** The link played last time for this title, if this scrape found it again. */
    fun findResumeStream(sources: List<StreamInfo>): StreamInfo? {
        val hash = resumeInfoHash
        if (!hash.isNullOrBlank()) {
            sources.firstOrNull { it.infoHash.equals(hash, ignoreCase = true) }?.let { return it }
        }
        val scraper = resumeScraperId
        val group = resumeBingeGroup ?: preferredBingeGroup
        if (!scraper.isNullOrBlank() && !group.isNullOrBlank()) {
            return sources.firstOrNull { it.scraperId == scraper && it.bingeGroup == group }
        }
        return null
    }

    /** Plays a link picked by autoplay. */
    fun playStream(stream: StreamInfo) {
        autoplayIndex = streams.indexOf(stream)
        playStream(stream, preferencesRepository.videoPlayerEngine, autoPlay = true)
    }

    /**
     * Resolves [stream] (direct links play as they are) and starts [engine] on the URL; a
     * [provider] picked by hand resolves on that debrid service only.
     */
    @JvmOverloads
    fun playStream(stream: StreamInfo, engine: VideoPlayerEngine?, autoPlay: Boolean = false, provider: DebridProvider? = null) {
        playbackStarted = true
        autoplayDone = true
        autoplayJob?.cancel()
        val url = stream.directUrl
        if (!url.isNullOrBlank() && stream.infoHash.isBlank()) {
            playResolved(url, stream, engine ?: preferencesRepository.videoPlayerEngine)
            return
        }
        priorityPushJob?.cancel()
        priorityPushJob = lifecycleScope.launch {
            ResolveStreamCoroutine(this@SourcesActivity, stream, autoPlay, provider != null, engine ?: preferencesRepository.videoPlayerEngine, provider)
        }
    }

    fun openDirectUrl(stream: StreamInfo) {
        playResolved(stream.directUrl!!, stream, preferencesRepository.videoPlayerEngine)
    }

    /** A picked row: the autoplay stops and the link (or library file) resolves and plays. */
    fun onSourceChosen(item: LibraryItem) {
        autoplayJob?.cancel()
        autoplayDone = true
        when (item) {
            is LibraryItem.Stream -> playStream(item.streamInfo, null)
            is LibraryItem.LibraryFile -> playLibraryFile(item, preferencesRepository.videoPlayerEngine)
            is LibraryItem.Separator -> Unit
        }
    }

    /** A debrid library file resolves through its service and plays in [engine]. */
    fun playLibraryFile(item: LibraryItem.LibraryFile, engine: VideoPlayerEngine) {
        playbackStarted = true
        priorityPushJob?.cancel()
        priorityPushJob = lifecycleScope.launch {
            resolveLibraryFileCoroutine(this@SourcesActivity, item.streamInfo, engine, item.debridFile)
        }
    }

    /** Long press: the debrid service when the link is cached on several, else the player. */
    fun showPlayerPicker(item: LibraryItem) {
        val stream = (item as? LibraryItem.Stream)?.streamInfo
        if (stream != null && stream.cachedProviders.size >= 2) {
            val providers = stream.cachedProviders
            ThemedListDialogBuilder(this, R.style.Theme_Quadevex_Dialog_TV)
                .setTitle("Play using")
                .setItems(providers.map { it.displayName }.toTypedArray<CharSequence>(), SourceDialogClickListener(providers, this, item, 1))
                .show()
            return
        }
        if (item is LibraryItem.Separator) return
        val engines = ArrayList<VideoPlayerEngine>()
        engines.add(VideoPlayerEngine.INTERNAL)
        engines.addAll(VideoPlayerEngine.entries.filter { it.isExternal && ExternalPlayerLauncher.isPlayerInstalled(this, it) })
        ThemedListDialogBuilder(this, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle("Select Player")
            .setItems(engines.map { it.label }.toTypedArray<CharSequence>(), SourceDialogClickListener(engines, this, item, 0))
            .show()
    }

    /** Starts the player on a resolved URL; an external player is tracked for its watched time. */
    fun playResolved(url: String, stream: StreamInfo, engine: VideoPlayerEngine) {
        val item = contentItem ?: return
        val baseTitle = Regex("\\s*-?\\s*S\\d+E\\d+.*$").replace(item.title, "").trim()
        val title = if (seasonNumber > 0 && episodeNumber > 0) "$baseTitle - S${seasonNumber}E$episodeNumber" else baseTitle
        // A season pack is remembered, so the next episodes autoplay from the same pack.
        if (stream.isSeasonPack && seasonNumber > 0) SeasonPackMatcher.put(item.tmdbId, seasonNumber, stream)
        if (engine.isExternal) {
            externalPlayerTracker.startTracking(
                item, item.runtime?.toIntOrNull(), seasonNumber.takeIf { it > 0 }, episodeNumber.takeIf { it > 0 },
                resumePositionMs, item.title,
            )
            when (val result = externalPlayerLauncher.launchPlayer(this, url, title, resumePositionMs, engine)) {
                is ExternalPlayerLauncher.PlayerResult.Success ->
                    Toast.makeText(this, "Opening in ${engine.label}...", Toast.LENGTH_SHORT).show()
                is ExternalPlayerLauncher.PlayerResult.NotInstalled -> {
                    externalPlayerTracker.onPlayerStopped()
                    showDialog("${result.playerEngine.label} Not Installed", "Install it or pick the internal player.")
                }
                is ExternalPlayerLauncher.PlayerResult.Failed -> {
                    externalPlayerTracker.onPlayerStopped()
                    showDialog("Failed to Launch Player", "Could not launch ${engine.label}: ${result.error.message}")
                }
            }
            return
        }
        VideoPlayerActivity.launch(this, url, title, item.logoUrl, item, seasonNumber, episodeNumber, resumePositionMs)
    }

    /** An autoplayed link failed to resolve: the next link is tried, then the list is shown. */
    fun showResolveFailure(reason: String) {
        val next = autoplayIndex + 1
        if (next in streams.indices) {
            Log.w(TAG, "Autoplay fallback: trying link ${next + 1}/${streams.size} (previous failed: $reason)")
            playStream(streams[next])
            return
        }
        playbackStarted = false
        showDialog("All Links Failed", "Couldn't resolve any of the ${streams.size} available links.\n\nPlease try selecting a source manually.")
    }

    fun showDebridError(error: DebridError) {
        val message = if (error is DebridError.AccountExpired) error.getLocalizedMessage(resources) else error.message
        showDialog(error.title, message)
    }

    fun showDialog(title: String, message: String?) {
        if (isFinishing) return
        ThemedListDialogBuilder(this, R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK", null)
            .show()
    }

    /** A message in place of the list, e.g. no addons or nothing found. */
    fun showMessage(message: String) {
        hideLoading()
        if (streams.isEmpty() && libraryItems.isEmpty()) {
            emptyText.text = message
            emptyText.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingContainer.visibility = View.GONE
    }

    /** After the scrape: the timeout, if one is pending, has nothing left to wait for. */
    fun resetAutoplayState() {
        autoplayTimeoutScheduled = false
    }

    suspend fun autoplayTimeout(timeoutMs: Long) = autoplayTimeoutCoroutine(timeoutMs, this)

    companion object {
        private const val TAG = "SourcesActivity"
        /** [selectedTab] value of the debrid library tab. */
        private const val LIBRARY_TAB = "__debrid_library__"

        /**
         * Opens sources for a movie (season and episode -1) or an episode, optionally resuming at
         * [resumePositionMs]; [airDate] labels an episode's links.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            item: ContentItem,
            season: Int = -1,
            episode: Int = -1,
            resumePositionMs: Long = 0L,
            airDate: String? = null,
        ) {
            context.startActivity(
                Intent(context, SourcesActivity::class.java)
                    .putExtra("content_item", item)
                    .putExtra("season", season)
                    .putExtra("episode", episode)
                    .putExtra("air_date", airDate)
                    .putExtra("resume_position_ms", resumePositionMs)
            )
        }

        fun launchForEpisode(context: Context, item: ContentItem, season: Int, episode: Int) =
            start(context, item, season, episode)

        /** Runtime text such as "120" or "120 min" in minutes; null when it has no number. */
        fun parseRuntime(runtime: String?): Int? = runtime?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() }

        /** Tab look: the underline marks the selected tab; focus enlarges it and whitens the text. */
        @JvmStatic
        fun styleTab(tab: View, indicator: View, isSelected: Boolean, hasFocus: Boolean) {
            indicator.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            tab.findViewById<TextView>(R.id.tab_text)?.setTextColor(if (hasFocus || isSelected) Color.WHITE else Color.LTGRAY)
            val scale = if (hasFocus) 1.1f else 1f
            tab.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }
    }
}
