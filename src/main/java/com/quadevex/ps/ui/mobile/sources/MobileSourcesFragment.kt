/*
 * Shows a bottom sheet that lists stream sources for one movie or episode and starts playback or a
 * download from the user's pick or from autoplay. startResolution runs the source load, a
 * debrid-library search and an optional progress restore as coroutines tied to the view lifecycle.
 * Their results land in the shared lists streamSources, filteredSources and debridLibraryFiles,
 * which refreshAdapter and updateSourcesCount read together with selectedScraper to build the list
 * and its count line. A pick goes through launchStreamPlayback or launchDebridFilePlayback into a
 * single resolveJob and, for streams, ends in launchPlayer. The launchHandled and playbackLaunched
 * flags, checked again in onResume, keep a second launch from firing and decide whether the sheet
 * closes after playback.
 */
package com.quadevex.ps.ui.mobile.sources

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.DownloadContentType
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.DebridError
import com.quadevex.ps.data.model.DebridProvider
import com.quadevex.ps.data.model.StreamInfo
import com.quadevex.ps.data.model.debrid.DebridFileItem
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.DownloadRepository
import com.quadevex.ps.data.repository.DownloadRequest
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
import com.quadevex.ps.ui.sources.LoadSourcesCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MobileSourcesShowListener
import unnamed.AppLogger
import unnamed.HiltMobileSourcesFragmentBase
import unnamed.LibraryItem
import unnamed.SourceAction
import unnamed.MobileSourcesFragmentArgs
import unnamed.PlaybackState
import unnamed.SourceAdapter
import unnamed.SourcesFragmentBinding
import java.util.concurrent.CancellationException

@AndroidEntryPoint
class MobileSourcesFragment : HiltMobileSourcesFragmentBase() {

    /**
     * The navigation arguments are copied into the mutable fields below once, in onViewCreated.
     */
    val args: MobileSourcesFragmentArgs by navArgs()

    @Inject lateinit var addonResolutionService: AddonResolutionService
    @Inject lateinit var addonRepository: AddonRepository
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var externalPlayerLauncher: ExternalPlayerLauncher
    @Inject lateinit var externalPlayerTracker: ExternalPlayerTracker
    @Inject lateinit var debridLibrarySearchService: DebridLibrarySearchService
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var linkFilterPreferences: LinkFilterPreferences
    @Inject lateinit var playbackProgressRepository: PlaybackProgressRepository
    @Inject lateinit var downloadRepository: DownloadRepository

    /**
     * Each job slot holds at most one coroutine, and whoever starts a new one cancels the old one
     * first. sourcesJob and playbackJob are started in startResolution, and resolveJob is started
     * by the two launch*Playback methods. autoplayJob is cancelled whenever a source is picked by
     * hand or autoplay takes over.
     */
    var sourcesJob: Job? = null
    var resolveJob: Job? = null
    var playbackJob: Job? = null
    var autoplayJob: Job? = null
    /**
     * True once a playback or download decision has been taken, so autoplayStream ignores later
     * calls; startResolution resets it to playbackLaunched || downloadMode.
     */
    var launchHandled = false

    var binding: SourcesFragmentBinding? = null
    lateinit var adapter: SourceAdapter

    var contentItem: ContentItem? = null
    /**
     * Stays at -1 for movies; code elsewhere treats the item as an episode only when both season
     * and episode are above zero.
     */
    var seasonNumber: Int = -1
    var episodeNumber: Int = -1
    /**
     * Filled from args.airDate and passed unchanged as the last field of a DownloadRequest.
     */
    var sourceTag: String? = null

    /**
     * streamSources are the links shown as playable and the list that autoplay walks by index;
     * filteredSources are shown after a "Filtered Out" separator and only counted as filtered.
     */
    var streamSources: List<StreamInfo> = emptyList()
    var filteredSources: List<StreamInfo> = emptyList()
    var scraperNames: List<String> = emptyList()
    var debridLibraryFiles: List<LibraryItem.LibraryFile> = emptyList()
    /**
     * null means the "All" chip, DEBRID_LIBRARY_KEY means the library chip, and any other value
     * must equal a scraperName.
     */
    @JvmField var selectedScraper: String? = null
    var sourcesLoaded = false

    /**
     * Index into streamSources of the stream autoplay is trying; tryNextSource pre-increments it.
     */
    var autoplayIndex = 0
    /**
     * findPreferredStream reads these three hints in order: info hash first, then scraper together
     * with binge group, then binge group alone.
     */
    var preferredInfoHash: String? = null
    var preferredScraperId: String? = null
    var preferredBingeGroup: String? = null
    /**
     * Above zero, it triggers a progress restore in startResolution and is passed to whichever
     * player gets launched.
     */
    var resumePositionMs: Long = 0L
    var downloadMode = false
    /**
     * While true, the loading container stands in for the list, and hideResolvingOverlay leaves
     * the overlay alone.
     */
    var autoplayActive = false
    val visitedKeys = mutableSetOf<String>()
    /**
     * Set in launchPlayer and saved in onSaveInstanceState, so a recreated sheet still knows a
     * player was opened.
     */
    var playbackLaunched = false

    /**
     * registerForActivityResult must be called while the fragment is being constructed, which is
     * why this is a field initializer; the grant result is ignored and downloads go ahead either
     * way.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Quadevex_BottomSheet
    }

    /**
     * Cancels all four jobs before dismissal, so an in-flight resolution cannot open a player
     * after the sheet has been swiped away.
     */
    override fun onCancel(dialog: DialogInterface) {
        sourcesJob?.cancel()
        resolveJob?.cancel()
        playbackJob?.cancel()
        autoplayJob?.cancel()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded, up to 90% of the screen, so the list doesn't need dragging up.
        dialog.setOnShowListener(MobileSourcesShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound by hand, looking up each view by ID instead of using a generated
        // binding inflate call.
        val root = inflater.inflate(R.layout.fragment_mobile_sources, container, false)

        // Every view the sheet relies on must be present in the layout.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val scraperAll = ViewBindings.findChildViewById<Chip>(root, R.id.chip_all)
            ?: missingView(R.id.chip_all)
        val dragHandle = ViewBindings.findChildViewById<View>(root, R.id.drag_handle)
            ?: missingView(R.id.drag_handle)
        val emptyContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.empty_container)
            ?: missingView(R.id.empty_container)
        val emptyText = ViewBindings.findChildViewById<TextView>(root, R.id.empty_text)
            ?: missingView(R.id.empty_text)
        val episodeText = ViewBindings.findChildViewById<TextView>(root, R.id.episode_text)
            ?: missingView(R.id.episode_text)
        val loadingContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.loading_container)
            ?: missingView(R.id.loading_container)
        val loadingText = ViewBindings.findChildViewById<TextView>(root, R.id.loading_text)
            ?: missingView(R.id.loading_text)
        // The progress views are only checked for presence; the binding constructor takes no
        // parameter for them.
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress_bar)
            ?: missingView(R.id.progress_bar)
        val resolvingOverlay = ViewBindings.findChildViewById<LinearLayout>(root, R.id.resolving_overlay)
            ?: missingView(R.id.resolving_overlay)
        ViewBindings.findChildViewById<ProgressBar>(root, R.id.resolving_progress)
            ?: missingView(R.id.resolving_progress)
        ViewBindings.findChildViewById<TextView>(root, R.id.resolving_text)
            ?: missingView(R.id.resolving_text)
        val retryButton = ViewBindings.findChildViewById<MaterialButton>(root, R.id.retry_button)
            ?: missingView(R.id.retry_button)
        val scraperChips = ViewBindings.findChildViewById<ChipGroup>(root, R.id.scraper_chips)
            ?: missingView(R.id.scraper_chips)
        // The root is cast to LinearLayout and passed twice to the binding, once as its root and
        // once as a layout slot.
        val rootLayout = root as LinearLayout
        val sourcesCount = ViewBindings.findChildViewById<TextView>(root, R.id.sources_count)
            ?: missingView(R.id.sources_count)
        val sourcesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.sources_recycler_view)
            ?: missingView(R.id.sources_recycler_view)
        val tabsScrollView = ViewBindings.findChildViewById<HorizontalScrollView>(root, R.id.tabs_scroll_view)
            ?: missingView(R.id.tabs_scroll_view)
        val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.title_text)
            ?: missingView(R.id.title_text)

        binding = SourcesFragmentBinding(
            rootLayout, scraperAll, dragHandle, emptyContainer,
            emptyText, episodeText, loadingContainer, loadingText, resolvingOverlay,
            retryButton, scraperChips, rootLayout, sourcesCount, sourcesRecyclerView,
            tabsScrollView, titleText
        )

        // Converts 20dp to pixels for the current density; at density 3.0 that gives 60px.
        val cornerRadiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
        )
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(requireContext(), R.color.mobile_surface))
            // GradientDrawable takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so only the two top corners are rounded and the bottom
            // edge stays square.
            cornerRadii = floatArrayOf(
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                0f, 0f, 0f, 0f,
            )
        }
        rootLayout.background = drawable

        return binding!!.root
    }

    /**
     * The jobs are cancelled before the binding is cleared, and binding is nulled so later
     * callbacks that check it return early.
     */
    override fun onDestroyView() {
        sourcesJob?.cancel()
        resolveJob?.cancel()
        playbackJob?.cancel()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs when the user comes back from an external player; saveProgress returns how long it
        // played.
        if (externalPlayerTracker.isTracking) {
            val playedMs = externalPlayerTracker.saveProgress()
            // Playback of 0 to 5000 ms inclusive counts as a likely failure, for example 3200 ms;
            // a negative value skips the warning.
            if (playedMs in 0..5000) {
                Log.w(TAG, "External player exited rapidly (${playedMs}ms) — possible playback failure")
                android.widget.Toast.makeText(
                    requireContext(),
                    "Playback failed — try a different source or check your debrid account",
                    android.widget.Toast.LENGTH_LONG,
                ).show()
            }
        }

        // After a launch, a shuffle or autoplay session closes the sheet on return, and the
        // shuffle flag is reset first. A manual pick keeps the sheet open and blocks autoplay from
        // firing again.
        if (playbackLaunched) {
            if (PlaybackState.isShuffled) {
                PlaybackState.isShuffled = false
                dismissAllowingStateLoss()
                return
            } else if (autoplayActive) {
                dismissAllowingStateLoss()
                return
            } else {
                launchHandled = true
                autoplayJob?.cancel()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_launched_playback", playbackLaunched)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the flag from onSaveInstanceState before startResolution reads it to seed
        // launchHandled.
        if (savedInstanceState?.getBoolean("has_launched_playback") == true) {
            playbackLaunched = true
        }

        contentItem = args.contentItem
        seasonNumber = args.season
        episodeNumber = args.episode
        sourceTag = args.airDate
        resumePositionMs = args.resumePositionMs
        downloadMode = args.downloadMode
        // Selects the movie or TV filter profile before any filter preference is read; it defaults
        // to movie when there is no content item.
        linkFilterPreferences.activeProfileIsMovie = contentItem?.isMovie ?: true

        // Read once per view. The two callbacks trade handlers when the preference is set: one
        // plays directly, the other opens the player picker; in download mode both download.
        val swapClickActions = linkFilterPreferences.swapClickActions
        // Both callbacks build a SourceAction with the same flag and differ only in the first
        // argument.
        adapter = SourceAdapter(
            { item -> SourceAction(0, this, !swapClickActions).invoke(item) },
            { item -> SourceAction(1, this, !swapClickActions).invoke(item) },
        )
        binding!!.sourcesRecyclerView.adapter = adapter

        contentItem?.let { content ->
            val cleanedTitle = Regex("\\s*-?\\s*S\\d+E\\d+.*$")
                .replace(content.title, "")
                .trim()
            val titleWithYear = if (content.year != null) {
                "$cleanedTitle (${content.year})"
            } else {
                cleanedTitle
            }
            binding!!.let { b ->
                b.titleText.text = if (downloadMode) "Download • $titleWithYear" else titleWithYear
                // The episode line shows only when both numbers are positive; otherwise it is
                // removed from layout with GONE.
                if (seasonNumber > 0 && episodeNumber > 0) {
                    b.episodeText.text = "Season $seasonNumber, Episode $episodeNumber"
                    b.episodeText.visibility = View.VISIBLE
                } else {
                    b.episodeText.visibility = View.GONE
                }
            }
        }

        // Autoplay hides the list only outside download mode and only when both autoselect and
        // hide-on-autoplay are enabled.
        autoplayActive = !downloadMode && linkFilterPreferences.autoselectEnabled && linkFilterPreferences.hideSourcesOnAutoplay
        if (autoplayActive) {
            binding?.let { b ->
                b.loadingContainer.visibility = View.VISIBLE
                b.loadingText.text = "Searching for best source..."
                b.sourcesRecyclerView.visibility = View.GONE
                b.tabsScrollView.visibility = View.GONE
                b.sourcesCount.visibility = View.GONE
                b.emptyContainer.visibility = View.GONE
            }
        }
        // Runs after autoplayActive is set, because startResolution skips showing the loading
        // container when autoplay has already shown its own.
        startResolution()
    }

    /**
     * Only the first call in a session does anything. If the stream is not in streamSources, the
     * index falls back to 0, so a later fallback starts at index 1.
     */
    fun autoplayStream(stream: StreamInfo) {
        if (launchHandled) return
        launchHandled = true
        autoplayJob?.cancel()
        val index = streamSources.indexOf(stream)
        autoplayIndex = if (index < 0) 0 else index
        if (autoplayActive) {
            binding?.loadingText?.text = "Resolving best source..."
        }
        launchStreamPlayback(stream, true)
    }

    // Prefers the stream matching the last played info hash, then scraper and binge group.
    fun findPreferredStream(sources: List<StreamInfo>): StreamInfo? {
        if (preferredInfoHash == null && preferredScraperId == null && preferredBingeGroup == null) return null
        val infoHash = preferredInfoHash
        if (infoHash != null && !infoHash.isBlank()) {
            sources.firstOrNull { it.infoHash.equals(preferredInfoHash, ignoreCase = true) && it.isCached }
                ?.let { return it }
            sources.firstOrNull { it.infoHash.equals(preferredInfoHash, ignoreCase = true) }
                ?.let { return it }
        }
        val scraperId = preferredScraperId
        if (scraperId != null && !scraperId.isBlank()) {
            val bingeGroup = preferredBingeGroup
            if (bingeGroup != null && !bingeGroup.isBlank()) {
                // A scraper id counts only together with a non-blank binge group and needs an
                // exact match on both, cached or not; a scraper id on its own never selects
                // anything.
                sources.firstOrNull { it.scraperId == preferredScraperId && it.bingeGroup == preferredBingeGroup }
                    ?.let { return it }
            }
        }
        val bingeGroup = preferredBingeGroup
        if (bingeGroup != null && !bingeGroup.isBlank()) {
            // The last fallback requires the binge-group match to be cached; an uncached match
            // yields null.
            return sources.firstOrNull { it.bingeGroup == preferredBingeGroup && it.isCached }
        }
        return null
    }

    /**
     * Under autoplay the overlay stays visible, because the loading container is what the user is
     * watching.
     */
    fun hideResolvingOverlay() {
        val binding = binding ?: return
        if (autoplayActive) return
        binding.resolvingOverlay.visibility = View.GONE
    }

    /**
     * Returns silently without a content item. playbackLaunched is set before any launch so that
     * onResume treats the return as post-playback even if the launch fails.
     */
    fun launchPlayer(url: String, stream: StreamInfo, playerEngineOverride: VideoPlayerEngine?) {
        val content = contentItem ?: return
        playbackLaunched = true
        val baseTitle = Regex("\\s*-?\\s*S\\d+E\\d+.*$").replace(content.title, "").trim()
        // The episode suffix is not zero-padded, so season 1 episode 2 of "Show" gives "Show -
        // S1E2".
        val title = if (seasonNumber > 0 && episodeNumber > 0) {
            "$baseTitle - S${seasonNumber}E$episodeNumber"
        } else {
            baseTitle
        }
        AppLogger.event(
            "SOURCE_SELECTED",
            mapOf(
                "title" to title,
                "quality" to stream.quality,
                "source" to stream.source,
                "tmdbId" to content.tmdbId,
                "type" to content.itemType.name,
                "season" to seasonNumber,
                "episode" to episodeNumber,
            )
        )
        if (stream.isSeasonPack && seasonNumber > 0) {
            // Records the season-pack stream for this show and season in SeasonPackMatcher before
            // the player starts.
            SeasonPackMatcher.put(content.tmdbId, seasonNumber, stream)
        }
        val engine = playerEngineOverride ?: preferencesRepository.videoPlayerEngine
        // PlaybackState is shared with the player: it gets the full source list and this stream's
        // index, or 0 if the stream is missing, and fallback and shuffle are reset.
        val index = streamSources.indexOf(stream)
        PlaybackState.sources = streamSources
        PlaybackState.currentIndex = if (index < 0) 0 else index
        PlaybackState.fallbackIndex = -1
        PlaybackState.isShuffled = false

        // Tracking starts before the external app opens so onResume can save progress. The
        // NotInstalled and Failed branches stop it again.
        if (engine.isExternal) {
            val proxyHeaders = stream.proxyHeaders
            val runtimeMinutes = content.runtime?.toIntOrNull()
            externalPlayerTracker.startTracking(
                content,
                runtimeMinutes,
                if (seasonNumber > 0) seasonNumber else null,
                if (episodeNumber > 0) episodeNumber else null,
                resumePositionMs,
                content.title,
            )
            when (val result = externalPlayerLauncher.launchPlayer(requireContext(), url, title, resumePositionMs, engine)) {
                is ExternalPlayerLauncher.PlayerResult.Success -> {
                    Log.w(TAG, "External player launched: ${engine.label}")
                    Toast.makeText(requireContext(), "Opening in ${engine.label}...", Toast.LENGTH_SHORT).show()
                }
                is ExternalPlayerLauncher.PlayerResult.NotInstalled -> {
                    externalPlayerTracker.onPlayerStopped()
                    val missingEngine = result.playerEngine
                    // The dialog needs an attached fragment; the tracker has already been stopped
                    // at this point.
                    if (!isAdded) return
                    MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                        .setTitle("${missingEngine.label} Not Installed")
                        .setMessage("${missingEngine.label} is not installed on this device.\n\nWhat would you like to do?")
                        .setPositiveButton("Install from Play Store") { _, _ ->
                            externalPlayerLauncher.openPlayStore(requireContext(), missingEngine)
                        }
                        .setNeutralButton("Use Internal Player") { _, _ ->
                            VideoPlayerActivity.start(
                                requireContext(), url, title, content.logoUrl, content,
                                seasonNumber, episodeNumber, resumePositionMs, proxyHeaders
                            )
                        }
                        .setNegativeButton("Cancel") { _, _ -> }
                        .setCancelable(true)
                        .show()
                }
                is ExternalPlayerLauncher.PlayerResult.Failed -> {
                    externalPlayerTracker.onPlayerStopped()
                    showErrorDialog(
                        "Failed to Launch Player",
                        "Could not launch ${engine.label}: ${result.error.message}"
                    )
                }
            }
            return
        }
        // The internal player is the default path, and it receives the stream's proxy headers.
        VideoPlayerActivity.start(
            requireContext(), url, title, content.logoUrl, content,
            seasonNumber, episodeNumber, resumePositionMs, stream.proxyHeaders
        )
    }

    /**
     * Returns the content's own IMDb ID if it is non-blank, then tries TMDB, then Trakt, and
     * returns null if all three fail.
     */
    suspend fun fetchImdbId(content: ContentItem): String? {
        val existingImdbId = content.imdbId
        if (existingImdbId != null && !existingImdbId.isBlank()) {
            return content.imdbId
        }
        val tmdbImdbId = try {
            when (content.itemType) {
                ContentItem.ItemType.MOVIE -> {
                    val details = tmdbApiService.getMovieDetails(content.tmdbId)
                    // For movies, the top-level imdbId wins over the external-ids block; for
                    // shows, only the external ids are read.
                    details.imdbId ?: details.externalIds?.imdbId
                }
                ContentItem.ItemType.TV_SHOW -> {
                    tmdbApiService.getShowDetails(content.tmdbId).externalIds?.imdbId
                }
                else -> null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch IMDB ID from TMDB", e)
            null
        }
        if (tmdbImdbId != null && !tmdbImdbId.isBlank()) {
            return tmdbImdbId
        }
        return try {
            val type = when (content.itemType) {
                ContentItem.ItemType.MOVIE -> "movie"
                ContentItem.ItemType.TV_SHOW -> "show"
                else -> return null
            }
            val results = traktApiService.lookupByTmdbId(content.tmdbId, type)
            val imdbId = when (content.itemType) {
                // Only the first lookup result is read.
                ContentItem.ItemType.MOVIE -> results.firstOrNull()?.movie?.ids?.imdb
                ContentItem.ItemType.TV_SHOW -> results.firstOrNull()?.show?.ids?.imdb
                else -> null
            }
            if (imdbId != null && !imdbId.isBlank()) {
                AppLogger.info(TAG, "Resolved IMDB ID from Trakt: $imdbId")
            }
            imdbId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch IMDB ID from Trakt", e)
            null
        }
    }

    /**
     * Account-expired errors use the locale-aware message; every other debrid error shows its raw
     * message.
     */
    fun showDebridError(error: DebridError) {
        val message = if (error is DebridError.AccountExpired) {
            error.getLocalizedMessage(resources)
        } else {
            error.message
        }
        showErrorDialog(error.title, message)
    }

    /**
     * Replaces the retry button's label and click listener with a dismiss action, so showError
     * must set both back when it runs later.
     */
    fun showNoAddonsError() {
        binding ?: return
        binding?.loadingContainer?.visibility = View.GONE
        binding!!.emptyContainer.visibility = View.VISIBLE
        binding!!.emptyText.text =
            "No addons are enabled.\n\nGo to Settings > Addons to install and enable at least one addon."
        binding!!.retryButton.visibility = View.VISIBLE
        binding!!.retryButton.text = "Go to Settings"
        binding!!.retryButton.setOnClickListener { dismiss() }
    }

    fun tryNextSource(reason: String) {
        // Pre-increment: with 3 sources and index 0 failed, index 1 is tried and logged as 2/3.
        // After index 2 fails, 3 is not below 3 and autoplay gives up.
        if (++autoplayIndex < streamSources.size) {
            val next = streamSources[autoplayIndex]
            AppLogger.info(
                TAG,
                "Autoplay fallback: Trying stream ${autoplayIndex + 1}/${streamSources.size} - " +
                    "${next.fileName} (previous failed: $reason)"
            )
            if (autoplayActive) {
                binding?.loadingText?.text = "Trying next source... (${autoplayIndex + 1}/${streamSources.size})"
            }
            launchStreamPlayback(next, true)
            return
        }
        Log.w(TAG, "Autoplay exhausted: All ${streamSources.size} streams failed")
        // When every source fails, autoplay mode is switched off and the list is shown again, so
        // the user can pick by hand after the dialog.
        if (autoplayActive) {
            val binding = binding
            if (binding != null) {
                autoplayActive = false
                binding.loadingContainer.visibility = View.GONE
                this.binding!!.sourcesRecyclerView.visibility = View.VISIBLE
                this.binding!!.loadingText.text = "Searching for sources..."
            }
        }
        showErrorDialog(
            "All Links Failed",
            "Couldn't resolve any of the ${streamSources.size} available links.\n\nPlease try selecting a source manually."
        )
    }

    /**
     * A manual pick cancels autoplay and any further source loading and marks the launch as
     * handled; separators and other item kinds are ignored.
     */
    fun onSourceChosen(item: LibraryItem) {
        autoplayJob?.cancel()
        launchHandled = true
        sourcesJob?.cancel()
        when (item) {
            is LibraryItem.LibraryFile -> launchDebridFilePlayback(item.debridFile, item.streamInfo, null)
            is LibraryItem.Stream -> launchStreamPlayback(item.streamInfo)
            else -> return
        }
    }

    fun launchStreamPlayback(
        stream: StreamInfo,
        restartedPlayback: Boolean = false,
        playerEngineOverride: VideoPlayerEngine? = null,
        debridProviderOverride: DebridProvider? = null,
        isResolvingFallback: Boolean = false
    ) {
        // Cancelling the previous resolution means a fast second tap replaces the first instead of
        // opening two players. The job lives in the view lifecycle scope, so it ends with the
        // view.
        resolveJob?.cancel()
        resolveJob = viewLifecycleOwner.lifecycleScope.launch {
            resolveStream(stream, restartedPlayback, isResolvingFallback, playerEngineOverride, debridProviderOverride)
        }
    }

    fun launchDebridFilePlayback(
        debridFile: DebridFileItem.File,
        streamInfo: StreamInfo,
        playerEngineOverride: VideoPlayerEngine?
    ) {
        // Shares resolveJob with stream playback, so a library-file pick also cancels a running
        // stream resolution.
        resolveJob?.cancel()
        resolveJob = viewLifecycleOwner.lifecycleScope.launch {
            resolveLibraryFile(streamInfo, playerEngineOverride, debridFile)
        }
    }

    /**
     * Picking the chip that is already selected does nothing. Other chips are checked by comparing
     * their text, and the library chip matches by its "Debrid Library" label.
     */
    fun setSelectedScraper(scraperName: String?) {
        if (selectedScraper == scraperName) return
        selectedScraper = scraperName
        binding!!.let { b ->
            b.scraperAll.isChecked = scraperName == null
            for (i in 0 until b.scraperChips.childCount) {
                val child = b.scraperChips.getChildAt(i) as? Chip ?: continue
                if (child.id != R.id.chip_all) {
                    child.isChecked = if (scraperName == DEBRID_LIBRARY_KEY) {
                        child.text == "Debrid Library"
                    } else {
                        child.text == scraperName
                    }
                }
            }
        }
        refreshAdapter()
        updateSourcesCount()
    }

    /**
     * Every chip except "All" is removed and rebuilt. The library chip comes first, only when
     * library files exist, followed by the scraper chips in scraperNames order.
     */
    fun rebuildScraperChips() {
        val binding = binding ?: return
        val chipGroup = binding.scraperChips
        val toRemove = chipGroup.children.filter { it.id != R.id.chip_all }.toList()
        toRemove.forEach { chipGroup.removeView(it) }
        binding.scraperAll.isChecked = selectedScraper == null
        if (debridLibraryFiles.isNotEmpty()) {
            val chip = Chip(requireContext())
            chip.text = "Debrid Library"
            chip.isCheckable = true
            chip.isChecked = selectedScraper == DEBRID_LIBRARY_KEY
            chip.setOnClickListener { setSelectedScraper(DEBRID_LIBRARY_KEY) }
            chipGroup.addView(chip)
        }
        scraperNames.forEach { name ->
            val chip = Chip(requireContext())
            chip.text = name
            chip.isCheckable = true
            chip.isChecked = selectedScraper == name
            chip.setOnClickListener { setSelectedScraper(name) }
            chipGroup.addView(chip)
        }
        binding.scraperAll.setOnClickListener { setSelectedScraper(null) }
        // The tab strip hides when there is neither a scraper name nor a library file.
        binding.tabsScrollView.visibility =
            if (scraperNames.isEmpty() && debridLibraryFiles.isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateSourcesCount() {
        val binding = binding ?: return
        // The library tab shows only a file count and hides it when there are no files.
        val isLibrary = selectedScraper == DEBRID_LIBRARY_KEY
        if (isLibrary) {
            binding.sourcesCount.text = "${debridLibraryFiles.size} library files"
            binding.sourcesCount.visibility =
                if (debridLibraryFiles.isNotEmpty()) View.VISIBLE else View.GONE
            return
        }
        val filteredByScraper = if (selectedScraper == null) streamSources
            else streamSources.filter { it.scraperName == selectedScraper }
        val filteredOutByScraper = if (selectedScraper == null) filteredSources
            else filteredSources.filter { it.scraperName == selectedScraper }
        // Library files count toward the total only on the "All" tab. For example, 10 streams, 3
        // library files and 2 filtered links give "13 sources (3 library, 2 filtered)".
        val libCount = if (selectedScraper == null) debridLibraryFiles.size else 0
        val displayCount = filteredByScraper.size + libCount
        val countText = when {
            displayCount == 0 && filteredOutByScraper.isEmpty() -> "No sources found"
            displayCount == 0 -> "${filteredOutByScraper.size} sources (all filtered)"
            filteredOutByScraper.isEmpty() && libCount > 0 -> "$displayCount sources ($libCount library)"
            filteredOutByScraper.isEmpty() -> "$displayCount sources"
            libCount > 0 -> "$displayCount sources ($libCount library, ${filteredOutByScraper.size} filtered)"
            else -> "$displayCount sources (${filteredOutByScraper.size} filtered)"
        }
        binding.sourcesCount.text = countText
        // Visibility is based on the unscoped lists, so a scraper tab with no links still shows
        // "No sources found".
        binding.sourcesCount.visibility =
            if (streamSources.isNotEmpty() || filteredSources.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun refreshAdapter() {
        binding ?: return
        // The library tab lists only library files and jumps back to the top once the adapter has
        // applied the list.
        if (selectedScraper == DEBRID_LIBRARY_KEY) {
            adapter.submitList(debridLibraryFiles.toList()) {
                binding?.sourcesRecyclerView?.scrollToPosition(0)
            }
            if (debridLibraryFiles.isEmpty() && sourcesJob?.isActive != true) showLoadingState()
            else binding?.emptyContainer?.visibility = View.GONE
            return
        }
        val filteredByScraper = if (selectedScraper == null) streamSources
            else streamSources.filter { it.scraperName == selectedScraper }
        val filteredOutByScraper = if (selectedScraper == null) filteredSources
            else filteredSources.filter { it.scraperName == selectedScraper }
        val libraryItems = mutableListOf<LibraryItem>()
        // Positions are 1-based and continue across sections. With 2 library files, 3 streams and
        // 1 filtered link, the positions are 1 to 5, then the separator, which has no number, then
        // 6.
        if (selectedScraper == null && debridLibraryFiles.isNotEmpty()) {
            debridLibraryFiles.forEachIndexed { index, item ->
                libraryItems.add(item.copy(position = index + 1))
            }
        }
        val offset = libraryItems.size
        filteredByScraper.forEachIndexed { index, stream ->
            libraryItems.add(LibraryItem.Stream(stream, offset + index + 1))
        }
        val secondSectionOffset = offset + filteredByScraper.size
        if (filteredOutByScraper.isNotEmpty()) {
            libraryItems.add(LibraryItem.Separator("Filtered Out (${filteredOutByScraper.size})"))
            filteredOutByScraper.forEachIndexed { index, stream ->
                libraryItems.add(LibraryItem.Stream(stream, secondSectionOffset + index + 1))
            }
        }
        adapter.submitList(libraryItems) {
            if (libraryItems.isNotEmpty()) binding?.sourcesRecyclerView?.scrollToPosition(0)
        }
        // An empty list shows the empty state only after source loading has finished, so a list
        // that is empty while links are still loading is not mistaken for a final result.
        if (libraryItems.isEmpty() && sourcesJob?.isActive != true) showLoadingState()
        else binding?.emptyContainer?.visibility = View.GONE
    }

    /**
     * Without a content item, it shows an error with a retry button that calls this method again.
     */
    fun startResolution() {
        val content = contentItem ?: run {
            showError("No content information provided")
            return
        }
        binding?.let { b ->
            if (!autoplayActive) {
                b.loadingContainer.visibility = View.VISIBLE
                binding!!.emptyContainer.visibility = View.GONE
            }
        }
        // Seeding launchHandled this way stops autoplay after a restored launch and in download
        // mode.
        launchHandled = playbackLaunched || downloadMode
        sourcesLoaded = false
        autoplayJob?.cancel()

        if (resumePositionMs > 0L) {
            // Progress restore runs on the IO dispatcher, apart from the main-thread source load.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                ProgressRestoreLambda(content, this@MobileSourcesFragment)()
            }
        }

        playbackJob?.cancel()
        // The library search and the addon source load run as two separate coroutines at the same
        // time; each cancels its own predecessor first.
        playbackJob = viewLifecycleOwner.lifecycleScope.launch { launchLibrarySearch(content) }
        sourcesJob?.cancel()
        sourcesJob = viewLifecycleOwner.lifecycleScope.launch {
            LoadSourcesCoroutine(content, this@MobileSourcesFragment)
        }
    }

    /**
     * Shows the empty container and then launches checkAddonSources in the view scope.
     */
    fun showLoadingState() {
        binding ?: return
        binding?.emptyContainer?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch { checkAddonSources() }
    }

    /**
     * Replaces the retry button's listener with startResolution, undoing what showNoAddonsError
     * set.
     */
    fun showError(message: String) {
        binding ?: return
        binding?.loadingContainer?.visibility = View.GONE
        binding?.emptyContainer?.visibility = View.VISIBLE
        binding!!.emptyText.text = message
        binding!!.retryButton.visibility = View.VISIBLE
        binding!!.retryButton.text = getString(R.string.retry)
        binding!!.retryButton.setOnClickListener { startResolution() }
    }

    fun showPlayerPicker(item: LibraryItem) {
        if (!isAdded) return
        if (item is LibraryItem.Separator) return
        val stream = when (item) {
            is LibraryItem.Stream -> item.streamInfo
            is LibraryItem.LibraryFile -> item.streamInfo
            else -> return
        }
        // The per-provider menu appears only for scraped streams cached on two or more providers;
        // library files always get the player menu.
        if (stream.cachedProviders.size >= 2 && item is LibraryItem.Stream) {
            val providers = stream.cachedProviders
            val options = (providers.map { "Play using ${it.displayName}" } + "Download")
                .toTypedArray<CharSequence>()
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            builder.setItems(options) { _, which ->
                if (which < providers.size) {
                    launchStreamPlayback(item.streamInfo, debridProviderOverride = providers[which])
                } else {
                    downloadSource(item)
                }
            }
            builder.setTitle("Play link").setMessage(item.streamInfo.fileName).setCancelable(true).show()
            return
        }
        // The internal player is always listed first, followed only by external engines that are
        // installed, then "Download".
        val allEngines = mutableListOf<VideoPlayerEngine>()
        allEngines.add(VideoPlayerEngine.INTERNAL)
        allEngines.addAll(
            VideoPlayerEngine.entries
                .filter { it.isExternal && ExternalPlayerLauncher.isPlayerInstalled(requireContext(), it) }
        )
        val labels = (allEngines.map { it.label } + "Download").toTypedArray()
        MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Select Player")
            .setItems(labels) { _, which ->
                if (which < allEngines.size) {
                    val engine = allEngines[which]
                    when (item) {
                        is LibraryItem.LibraryFile ->
                            launchDebridFilePlayback(item.debridFile, item.streamInfo, engine)
                        is LibraryItem.Stream ->
                            launchStreamPlayback(item.streamInfo, playerEngineOverride = engine)
                        else -> Unit
                    }
                } else {
                    downloadSource(item)
                }
            }
            .setCancelable(true)
            .show()
    }

    fun downloadSource(item: LibraryItem) {
        val content = contentItem ?: return
        if (item is LibraryItem.Stream) {
            val stream = item.streamInfo
            // A download needs either a non-blank direct URL on a direct-URL stream or a non-blank
            // info hash.
            if ((!stream.isDirectUrl || stream.directUrl.isNullOrBlank()) && stream.infoHash.isBlank()) {
                Toast.makeText(requireContext(), "This source can't be downloaded.", Toast.LENGTH_LONG).show()
                return
            }
            // On API 33 and above the notification permission is requested, but the download is
            // not held back waiting for the answer.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            val isEpisode = seasonNumber > 0 && episodeNumber > 0
            val showTitle = Regex("\\s*-?\\s*S\\d+E\\d+.*$").replace(content.title, "").trim()
            // Download titles use a space with no dash, so season 1 episode 2 of "Show" gives
            // "Show S1E2", unlike the title in launchPlayer.
            val title = if (isEpisode) "$showTitle S${seasonNumber}E$episodeNumber" else showTitle
            // For episodes, the show title, season and episode are filled and the tmdbId is passed
            // again in the show slot; for movies those slots are null.
            val request = DownloadRequest(
                stream,
                if (isEpisode) DownloadContentType.EPISODE else DownloadContentType.MOVIE,
                content.tmdbId,
                content.imdbId,
                title,
                content.posterUrl,
                content.backdropUrl,
                if (isEpisode) content.tmdbId else null,
                if (isEpisode) showTitle else null,
                if (isEpisode) seasonNumber else null,
                if (isEpisode) episodeNumber else null,
                null,
                null,
                sourceTag,
            )
            viewLifecycleOwner.lifecycleScope.launch {
                DownloadEnqueueLambda(this@MobileSourcesFragment, request, title)()
            }
            return
        }
        // Library files cannot be downloaded; the user gets a toast and nothing is enqueued.
        if (item is LibraryItem.LibraryFile) {
            Toast.makeText(
                requireContext(),
                "Downloading debrid-library files isn't supported yet — pick a scraped source.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun showErrorDialog(title: String, message: String?) {
        // The dialog needs a context from an attached fragment, so this returns quietly once the
        // sheet is gone.
        if (!isAdded) return
        MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { _, _ -> }
            .setCancelable(true)
            .show()
    }

    companion object {
        private const val TAG = "MobileSourcesFragment"
        /**
         * Fixed value stored in selectedScraper to mean the library tab.
         */
        const val DEBRID_LIBRARY_KEY = "__debrid_library__"
    }
}
