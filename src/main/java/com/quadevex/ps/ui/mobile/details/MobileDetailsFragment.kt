/*
 * Shows the details screen for one movie or TV show and sends its play, trailer, download and
 * episode actions to the right place. onCreateView builds the binding by hand. onViewCreated takes
 * the item from the navigation arguments, or builds it from TMDB details when only ids were
 * passed, and then calls setUpScreen. setUpScreen wires the lists, adapters and buttons and starts
 * the coroutines that observe state, watch downloads, resolve the TMDB id and seed the view model.
 * Episode taps and the play button both end in playEpisode, which looks up the download for an
 * episode by an "S{season}E{episode}" key. _binding exists only between onCreateView and
 * onDestroyView, so view-touching methods that can run later check it first.
 */
package com.quadevex.ps.ui.mobile.details

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.Feature
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvider
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.service.StreamingDeepLinkService
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.player.VideoPlayerActivity
import com.quadevex.ps.ui.util.DimensionScaler

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.MobileDetailsFragmentBase
import unnamed.EpisodeAdapter
import unnamed.EpisodePlaybackAction
import unnamed.FragmentMobileDetailsBinding
import unnamed.MobileDetailsFragmentArgs
import unnamed.MobilePosterAdapter
import unnamed.TrailerLauncher
import unnamed.ViewInsetsUtils
import unnamed.runIfFeatureEnabled
import unnamed.toggleWatchedSync
import unnamed.CastAdapter
import unnamed.DetailsRunnable
import androidx.navigation.fragment.findNavController

/**
 * Mobile details screen.
 */
@AndroidEntryPoint
class MobileDetailsFragment : MobileDetailsFragmentBase() {

    /**
     * The trailer button reads this at click time. A null or blank key shows a toast instead of
     * launching a player.
     */
    var trailerKey: String? = null
    var isTrailerLoaded: Boolean = false
    var isSeasonLoaded: Boolean = false
    /**
     * The movie watched button flips this flag on every press.
     */
    var isEpisodeListLoaded: Boolean = false

    /**
     * Runnable posted on detailsScrollView. onDestroyView removes it from that view's callbacks
     * and drops the reference, so it cannot fire after the view is gone.
     */
    var pendingRunnable: DetailsRunnable? = null

    /**
     * Created in setUpScreen. onPlayClicked reads its downloadStatuses map to find the download
     * state of the episode it picks.
     */
    var episodesAdapter: EpisodeAdapter? = null
    var seasonPostersAdapter: CastAdapter? = null
    var recommendationsAdapter: MobilePosterAdapter? = null
    var episodePostersAdapter: MobilePosterAdapter? = null

    /**
     * Starts false and becomes true on the first onResume, so only the second and later resumes
     * get past the check there.
     */
    private var isFirstResume = false

    var _binding: FragmentMobileDetailsBinding? = null
    /**
     * Throws through !! when read while no view exists. Use it only between onCreateView and
     * onDestroyView, and test _binding in code that may run later.
     */
    val binding get() = _binding!!

    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var streamingDeepLinkService: StreamingDeepLinkService
    @Inject lateinit var tmdbApiService: com.quadevex.ps.data.remote.api.TMDBApiService
    @Inject lateinit var rateLimiter: com.quadevex.ps.data.remote.RateLimiter
    @Inject lateinit var featureGateManager: FeatureGateManager
    @Inject lateinit var traktAccountRepository: com.quadevex.ps.data.repository.TraktAccountRepository
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var playbackStateManager: com.quadevex.ps.data.event.PlaybackStateManager
    @Inject lateinit var downloadRepository: com.quadevex.ps.data.repository.DownloadRepository

    /**
     * Stays null until setUpScreen runs, so the menu callbacks reach it with ?. and do nothing
     * before then.
     */
    var contextMenuController: ContextMenuController? = null

    /**
     * Set from the navigation arguments, or from loadItem for an id-only launch. While that load
     * is pending it is null, and every handler that reads it returns or skips.
     */
    var currentItem: ContentItem? = null

    val args: MobileDetailsFragmentArgs by navArgs()

    /** The item whose details are shown; the state collector and the click handlers read it. */
    val contentItem: ContentItem? get() = currentItem

    /**
     * Scoped to this fragment, so it outlives view recreation. The loader launched in its
     * viewModelScope keeps running after the view is destroyed.
     */
    val viewModel: MobileDetailsViewModel by viewModels()

    // Downloads of this show keyed by "S{season}E{episode}"
    var downloads: Map<String, DownloadEntity> = emptyMap()

    /**
     * Rebuilds the provider row from scratch: it removes all old rows, then inflates and adds one
     * row per provider. An empty list leaves the container empty. Each logo is loaded by Glide
     * with corners rounded by 8 pixels, and the same grey drawable is shown while loading and on
     * error. Tapping a row passes the provider, title and media type to the deep-link service. It
     * returns at once when the view has been destroyed.
     */
    fun showStreamingProviders(providers: List<TMDBWatchProvider>, title: String?, mediaType: String?) {
        if (_binding == null) return
        _binding!!.streamingServicesContainer.removeAllViews()
        for (provider in providers) {
            val itemView = layoutInflater.inflate(
                R.layout.item_streaming_service_mobile,
                _binding!!.streamingServicesContainer,
                false,
            )
            val chipContainer = itemView.findViewById<View>(R.id.streaming_chip_container)
            val icon = itemView.findViewById<ImageView>(R.id.streaming_icon)
            itemView.findViewById<TextView>(R.id.streaming_name).text = provider.providerName
            val placeholder = ColorDrawable(Color.parseColor("#333333"))
            Glide.with(this)
                .load(provider.logoUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(RoundedCorners(8))
                .into(icon)
            chipContainer.setOnClickListener {
                streamingDeepLinkService.openProvider(requireContext(), provider, title, mediaType)
            }
            // The row is inflated without attaching to the parent, so it gets the container's
            // layout params, and is added here explicitly.
            _binding!!.streamingServicesContainer.addView(itemView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup first stores its id in `id`. A missing view exits the run block with `id`
        // still naming it, and the exception below reports that name. The collapsing toolbar,
        // episodes header, IMDb badge and label, progress bar, seasons header and streaming label
        // must be present too, even though they are not passed to the binding.
        val view = inflater.inflate(R.layout.fragment_mobile_details, container, false)
        // Look up every required child view; the id being looked up is kept to report a missing one
        var id = R.id.app_bar
        run {
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = R.id.backdrop_image
            val backdropImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.cast_header
            val castHeader = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.cast_recycler_view
            val castRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.collapsing_toolbar
            ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) ?: return@run
            id = R.id.collection_header
            val collectionHeader = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.collection_recycler_view
            val collectionRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.details_content_container
            val detailsContentContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.details_scroll_view
            val detailsScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.download_button
            val downloadButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.episodes_header
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.episodes_loading
            val episodesLoading = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.episodes_recycler_view
            val episodesRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.genres_text
            val genresText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.imdb_badge_container
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.imdb_label
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.metadata_text
            val metadataText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.more_button
            val moreButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.overview_text
            val overviewText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.play_button
            val playButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.poster_image
            val posterImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.progress_bar
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = R.id.rating_text
            val ratingText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.season_chip_group
            val seasonChipGroup = ViewBindings.findChildViewById<ChipGroup>(view, id) ?: return@run
            id = R.id.seasons_header
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.seasons_section
            val seasonsSection = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.shuffle_button
            val shuffleButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.similar_header
            val similarHeader = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.similar_recycler_view
            val similarRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.streaming_availability_section
            val streamingAvailabilitySection = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.streaming_label
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.streaming_services_container
            val streamingServicesContainer = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = R.id.trailer_button
            val trailerButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.watched_button
            val watchedButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            // The layout root must be a CoordinatorLayout; any other root type fails this cast.
            val root = view as CoordinatorLayout
            _binding = FragmentMobileDetailsBinding(
                root,
                appBar, backdropImage, castHeader, castRecyclerView, collectionHeader,
                collectionRecyclerView, detailsContentContainer, detailsScrollView, downloadButton, episodesLoading,
                episodesRecyclerView, genresText, metadataText, moreButton, overviewText,
                playButton, posterImage, ratingText, seasonChipGroup,
                seasonsSection, shuffleButton, similarHeader, similarRecyclerView,
                streamingAvailabilitySection, streamingServicesContainer, titleText, toolbar,
                trailerButton, watchedButton,
            )
            // Returns from onCreateView itself, because run is inline. Control reaches the code
            // below only when a lookup failed.
            return root
        }
        // getResourceName yields the full "package:id/name" form. If poster_image were missing,
        // the message would end in ":id/poster_image".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Skip the first onResume; refresh only when the screen is resumed again.
        if (!isFirstResume) {
            isFirstResume = true
            return
        }
        // Later resumes call the same view-model method that a context-menu status change
        // triggers.
        viewModel.openContinueWatching()
    }

    override fun onDestroyView() {
        // This must run before _binding is cleared, because the callbacks are removed from a view
        // held by the binding.
        pendingRunnable?.let { runnable -> _binding?.detailsScrollView?.removeCallbacks(runnable) }
        pendingRunnable = null
        super.onDestroyView()
        // Cleared after super, so the view hierarchy can still be reached during the superclass
        // teardown.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply window insets as padding to the content container
        ViewInsetsUtils.applyPaddingInsets(binding.detailsContentContainer, false, true)

        // The argument item wins. Otherwise the item kept on this fragment instance from an
        // earlier view is reused, which avoids reloading it when the view is recreated.
        currentItem = args.contentItem ?: currentItem
        if (currentItem == null) {
            // Opened with ids only (a deep link): the item is made from its loaded details, then
            // the screen is set up.
            viewLifecycleOwner.lifecycleScope.launch {
                // Any failure in loadItem, including a network error, becomes null. The coroutine
                // then returns and the screen is never set up. The job belongs to the view
                // lifecycle, so it is cancelled if the view goes away first.
                currentItem = runCatching { loadItem() }.getOrNull() ?: return@launch
                setUpScreen()
            }
            return
        }
        setUpScreen()
    }

    /** The item of a screen opened with ids only, from its TMDB details. */
    private suspend fun loadItem(): ContentItem = if (args.contentType == "tv") {
        // contentType "tv" loads show details, and any other value loads movie details. The TMDB
        // id fills both id and tmdbId. For a movie the direct imdbId comes first, then the one in
        // externalIds.
        tmdbApiService.getShowDetails(args.tmdbId).let {
            ContentItem(id = it.id, itemType = ContentItem.ItemType.TV_SHOW, tmdbId = it.id, imdbId = it.externalIds?.imdbId, title = it.name,
                overview = it.overview, posterUrl = it.getPosterUrl(), backdropUrl = it.getBackdropUrl(), year = it.year)
        }
    } else {
        tmdbApiService.getMovieDetails(args.tmdbId).let {
            ContentItem(id = it.id, itemType = ContentItem.ItemType.MOVIE, tmdbId = it.id, imdbId = it.imdbId ?: it.externalIds?.imdbId, title = it.title,
                overview = it.overview, posterUrl = it.getPosterUrl(), backdropUrl = it.getBackdropUrl(), year = it.year)
        }
    }

    /**
     * Needs a live binding and a non-null currentItem. It runs once per view, either straight from
     * onViewCreated or after the deep-link load finishes.
     */
    private fun setUpScreen() {
        val context = requireContext()

        // The status callback ignores its three arguments and always calls openContinueWatching.
        contextMenuController = ContextMenuController(
            context = context,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { _, _, _ -> viewModel.openContinueWatching() },
        )

        // Setup toolbar
        binding.toolbar.setNavigationOnClickListener {
            // Routing through the back dispatcher lets any registered back callbacks handle the
            // press before the default behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Setup cast recycler view
        binding.castRecyclerView.apply {
            // The cast, collection and similar rows all scroll horizontally and are marked
            // fixed-size, so adapter changes do not resize the RecyclerView itself.
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            setHasFixedSize(true)
        }

        // Setup collection recycler view
        binding.collectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            setHasFixedSize(true)
        }

        // Setup similar recycler view
        binding.similarRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            setHasFixedSize(true)
        }

        // Setup episodes recycler view
        binding.episodesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the episode list scrolls together with the outer
            // NestedScrollView instead of on its own.
            isNestedScrollingEnabled = false
        }

        // Setup episodes adapter
        episodesAdapter = EpisodeAdapter(
            preferencesRepository.grayscaleUnwatchedEpisodes,
            { episode ->
                playEpisode(episode, downloads["S${episode.seasonNumber}E${episode.episodeNumber}"]?.status?.let { status ->
                    runCatching { DownloadStatus.valueOf(status) }.getOrNull()
                })
            },
            { _, _ ->
                currentItem?.let { item ->
                    contextMenuController?.showMenu(item)
                }
            },
            { episode, status ->
                // A row with no download yet, or a failed one, opens the sources to pick a download.
                val item = currentItem
                // If currentItem is null, even a null or FAILED status falls to playEpisode. Its
                // streaming branch then returns because it also needs the item. A plain row tap
                // instead parses the stored status string with valueOf, and an unknown string
                // becomes null, which takes the streaming path.
                if ((status == null || status == DownloadStatus.FAILED) && item != null) {
                    EpisodeNavigationAction(this, item, episode).invoke()
                } else {
                    playEpisode(episode, status)
                }
            },
        )
        // Attached before the state collector starts, so the collector finds an adapter to fill.
        binding.episodesRecyclerView.adapter = episodesAdapter

        // Observe ViewModel state
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so the collection stops when the view is
            // destroyed.
            MobileDetailsLifecycleLauncher(this@MobileDetailsFragment).execute()
        }

        currentItem?.let { item ->
            // Show basic info immediately
            Glide.with(this)
                .load(item.backdropUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.backdropImage)

            Glide.with(this)
                .load(item.posterUrl)
                .placeholder(R.drawable.poster_placeholder)
                .error(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.posterImage)

            // A set showTitle takes the place of title, for example for an item that carries both
            // an episode title and a show title.
            binding.titleText.text = item.showTitle ?: item.title

            // Example: year "2020", no runtime and certification "PG-13" give "2020 • PG-13". No
            // parts give an empty string. updateStatusText can append to this text later.
            val metaParts = mutableListOf<String>()
            item.year?.let { metaParts.add(it) }
            item.runtime?.let { metaParts.add(it) }
            item.certification?.let { metaParts.add(it) }
            // Status will be added by TMDB metadata loading
            binding.metadataText.text = metaParts.joinToString(" • ")

            item.genres?.let {
                // Comma-separated genres are spaced for display, so "Drama,Crime" becomes "Drama,
                // Crime".
                binding.genresText.text = it.replace(",", ", ")
                binding.genresText.isVisible = true
            } ?: run {
                binding.genresText.isVisible = false
            }

            item.rating?.let {
                // Formats to one decimal in the default locale, so 7.25 shows as "7.3" and some
                // locales use a comma as the separator.
                binding.ratingText.text = String.format("%.1f", it.toDouble())
            } ?: run {
                binding.ratingText.text = "N/A"
            }

            item.overview?.let {
                binding.overviewText.text = it
                binding.overviewText.isVisible = true
            } ?: run {
                binding.overviewText.isVisible = false
            }

            // Ensure we have a TMDB ID (resolve via find API when needed)
            val isMovie = item.itemType != ContentItem.ItemType.TV_SHOW
            viewLifecycleOwner.lifecycleScope.launch {
                // A positive tmdbId is used as is. Otherwise an IMDb id is resolved through the
                // view model, and with neither id the value is 0 and providers are skipped. Any
                // item type other than TV_SHOW is sent as "movie".
                val tmdbId = item.tmdbId.takeIf { it > 0 }
                    ?: item.imdbId?.let { ResolveTmdbIdFromImdb(it, viewModel, item.itemType)() }
                    ?: 0
                // The providers row needs the TMDB ID; without one it stays hidden.
                if (tmdbId > 0) loadWatchProviders(tmdbId, item.title, if (isMovie) "movie" else "tv")
            }
        }

        // Setup action buttons
        binding.playButton.setOnClickListener {
            onPlayClicked()
        }

        binding.trailerButton.setOnClickListener {
            val trailerKey = this.trailerKey
            if (trailerKey.isNullOrBlank()) {
                Toast.makeText(requireContext(), "No trailer available", Toast.LENGTH_SHORT).show()
            } else {
                // The key is copied into a local first, so the blank check and the launch use the
                // same value. The logo and backdrop may be null.
                TrailerLauncher.launch(requireContext(), trailerKey, preferencesRepository.trailerPlayer, currentItem?.logoUrl, currentItem?.backdropUrl)
            }
        }

        // Show shuffle button for TV shows
        if (currentItem?.itemType == ContentItem.ItemType.TV_SHOW) {
            binding.shuffleButton.isVisible = true
            binding.shuffleButton.setOnClickListener {
                // Shuffle and download both use DetailsLaunchAction and differ only in the third
                // argument, 0 here and 1 for the download button. Each reads currentItem at click
                // time.
                currentItem?.let { DetailsLaunchAction(this, it, 0).invoke() }
            }
        }

        // Show download button for movies
        if (currentItem?.itemType == ContentItem.ItemType.MOVIE) {
            binding.downloadButton.isVisible = true
            binding.downloadButton.setOnClickListener {
                currentItem?.let { DetailsLaunchAction(this, it, 1).invoke() }
            }
        }

        // Show quality/ratings button for TV shows to show episode ratings
        val isTvShow = currentItem?.itemType == ContentItem.ItemType.TV_SHOW
        if (isTvShow) {
            // Use quality icon to show episode ratings
            binding.watchedButton.apply {
                // For shows the watched button is repurposed. Its icon changes and its text is set
                // to the same string as its content description.
                icon = resources.getDrawable(R.drawable.ic_quality, null)
                contentDescription = "Episode Ratings"
                text = contentDescription
                setOnClickListener(RatingsClickListener(this@MobileDetailsFragment))
            }
        } else {
            binding.watchedButton.setOnClickListener {
                // Each press flips the movie's watched state and sends it to Trakt.
                currentItem?.let { item ->
                    isEpisodeListLoaded = !isEpisodeListLoaded
                    // The sync runs in the view's lifecycle scope, so it is cancelled if the view
                    // is destroyed mid-request.
                    viewLifecycleOwner.lifecycleScope.launch { toggleWatchedSync(item) }
                }
            }
        }

        // More button
        binding.moreButton.setOnClickListener {
            currentItem?.let { item ->
                contextMenuController?.showMenu(item)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle like the other collectors started here.
            launchDownloadObservation()
        }

        // Seed the view model with the continue-watching position and start loading
        currentItem?.let { item ->
            with(viewModel) {
                // Seeds the view model with the item's continue-watching season and episode and
                // clears any old episode list before the load starts. Because it runs on every
                // view setup, a recreated view reloads the details too.
                lastSeasonNumber = item.continueWatchingSeason
                lastEpisodeNumber = item.continueWatchingEpisode
                episodes = null
                viewModelScope.launch {
                    // Launched in viewModelScope rather than the view scope, so the load finishes
                    // even if the view is destroyed meanwhile.
                    ContentDetailsLoader(viewModel, item).load()
                }
            }
        }
    }

    /**
     * Plays a downloaded episode from its file, reports an unfinished download,
     * or starts streaming playback once the playback feature is available.
     */
    fun playEpisode(episode: TMDBEpisode, downloadStatus: DownloadStatus?) {
        // COMPLETED plays the local file. An unknown download entity returns silently, while a
        // null path or missing file shows a toast. DOWNLOADING, QUEUED, RESOLVING and PAUSED only
        // show a notice. Every other value, null and FAILED included, goes to streaming behind the
        // PLAYBACK feature gate.
        when (downloadStatus) {
            DownloadStatus.COMPLETED -> {
                val entity = downloads["S${episode.seasonNumber}E${episode.episodeNumber}"] ?: return
                val file = entity.filePath?.let { File(it) }
                if (file != null && file.exists()) {
                    val context = requireContext()
                    val url = Uri.fromFile(file).toString()
                    VideoPlayerActivity.start(context, url, entity.title)
                    return
                }
                Toast.makeText(requireContext(), "File is missing — it may have been deleted.", Toast.LENGTH_LONG).show()
            }
            DownloadStatus.DOWNLOADING,
            DownloadStatus.QUEUED,
            DownloadStatus.RESOLVING,
            DownloadStatus.PAUSED -> {
                Toast.makeText(requireContext(), "Downloading — see Settings › Downloads", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val item = currentItem ?: return
                runIfFeatureEnabled(
                    requireContext(),
                    featureGateManager,
                    Feature.PLAYBACK,
                    viewLifecycleOwner.lifecycleScope,
                ) {
                    // A missing season or episode number is passed as 0.
                    EpisodePlaybackAction(episode.seasonNumber ?: 0, episode.episodeNumber ?: 0, this, item, episode).invoke()
                }
            }
        }
    }

    /**
     * A movie opens its sources, resuming from saved progress when the runtime is known; a show
     * plays the episode the play button names (see [MobileDetailsStateCollector]).
     */
    fun onPlayClicked() {
        // Picks the show episode in order: the exact continue-watching season and episode, then
        // the first unwatched one below 90% progress, counting null progress as 0, then the last
        // episode. An empty list returns. Example: with no continue match, E1 watched, E2
        // unwatched at 0.95 and E3 with no progress, E3 plays.
        val item = currentItem ?: return
        val state = viewModel.uiState.value
        if (item.itemType == ContentItem.ItemType.TV_SHOW) {
            val episodes = state.episodes
            val target = episodes.find {
                it.episode.seasonNumber == state.continueWatchingSeason && it.episode.episodeNumber == state.continueWatchingEpisode
            } ?: episodes.firstOrNull { !it.watched && (it.progress ?: 0f) < 0.9f } ?: episodes.lastOrNull() ?: return
            // The download status comes from the adapter's downloadStatuses map, not from the
            // downloads field that episode-row taps use.
            playEpisode(target.episode, episodesAdapter?.downloadStatuses?.get("S${target.episode.seasonNumber}E${target.episode.episodeNumber}"))
            return
        }
        // A 120-minute runtime gives 7,200,000 ms. An unknown runtime gives 0, and a missing
        // progress record gives a resume position of 0.
        val runtimeMs = (state.movieRuntimeMinutes ?: 0) * 60 * 1000L
        val resumeMs = state.moviePlaybackProgress?.getPositionMs(runtimeMs) ?: 0L
        runIfFeatureEnabled(requireContext(), featureGateManager, Feature.PLAYBACK, viewLifecycleOwner.lifecycleScope) {
            val action = MobileDetailsDirections.actionMobileDetailsToSources(item, -1, -1, null, resumeMs)
            // Navigates by the action's position and argument bundle rather than passing the
            // directions object.
            findNavController().navigate(action.position, action.getArguments())
        }
    }

    /**
     * Adds a short show status to the metadata line. It returns when the view is gone, the text is
     * null or no known status is found.
     */
    fun updateStatusText(statusText: String) {
        if (_binding == null) return
        val currentText = binding.metadataText.text ?: return
        val currentStr = currentText.toString()

        // Extract status from the statusText (e.g. "Returning Series", "Ended", "1 season", etc.)
        val newStatus = when {
            // The checks run in this order and the first match wins, so "Returning Series, 3
            // seasons" yields "Returning".
            statusText.contains("Returning Series") -> "Returning"
            statusText.contains("Ended") -> "Ended"
            statusText.contains("Canceled") -> "Canceled"
            statusText.contains("In Production") -> "In Production"
            statusText.contains("Planned") -> "Planned"
            else -> return // Don't add unknown statuses
        }

        // The contains check keeps repeated calls from adding the status twice. Example: "2020 •
        // PG-13" with "Ended" becomes "2020 • PG-13  •  Ended", with wider spacing than the
        // separator used in setUpScreen.
        if (!currentStr.contains(newStatus)) {
            binding.metadataText.text = "$currentStr  •  $newStatus"
        }
    }
}
