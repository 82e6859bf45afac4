/*
 * Shows the details screen of one movie or show. onViewCreated finds the views, reads the item and
 * the continue-watching extras from the activity's intent, and binds what the item already
 * carries. It then wires the buttons and starts coroutines on the view lifecycle scope; a missing
 * item shows the error view instead. The many public fields and methods are shared state that code
 * outside this class sets and calls. selectedSeason and selectedEpisode decide what Play starts
 * and how refreshPlaybackState labels it. selectSeason cancels the previous seasonJob, and the
 * error view retries through refreshFragment.
 */
package com.quadevex.ps.ui.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.local.dao.EpisodeWatchStatusDao
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBCast
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.data.model.tmdb.TMDBShowDetails
import com.quadevex.ps.data.model.trakt.TraktShowProgress
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.MoviePlaybackProgress
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.service.StreamingDeepLinkService
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.widget.ManualScrollNestedScrollView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackdropController
import unnamed.CastAdapter
import unnamed.DetailsActionClickListener
import unnamed.DetailsFragmentActions
import unnamed.DetailsFragmentCallback
import unnamed.FocusChangeListener
import unnamed.HiltEntryFragment
import unnamed.TvPosterAdapter
import unnamed.SeasonRowAdapter
import unnamed.StremioMeta
import unnamed.WatchedSyncCoroutine

/**
 * TV details of a movie or show: hero (backdrop, logo, texts, actions), seasons and episodes,
 * cast, related titles, the movie's collection and where to watch. The item comes from the
 * activity's "content_item" extra, with an optional continue-watching season, episode and progress.
 */
@AndroidEntryPoint
class DetailsFragment : HiltEntryFragment() {

    /**
     * Each injected service is public, so helper classes that receive this fragment can reach it.
     * None can be read before injectMembers has run.
     */
    @Inject lateinit var rateLimiter: RateLimiter
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var traktSyncRepository: TraktSyncRepository
    @Inject lateinit var episodeWatchStatusDao: EpisodeWatchStatusDao
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var playbackStateManager: PlaybackStateManager
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var streamingDeepLinkService: StreamingDeepLinkService
    @Inject lateinit var featureGateManager: FeatureGateManager
    @Inject lateinit var addonMetadataClient: AddonMetadataClient

    /**
     * All view fields are assigned in onViewCreated. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var detailsScroll: ManualScrollNestedScrollView
    lateinit var heroContainer: LinearLayout
    lateinit var logoView: ImageView
    lateinit var detailsTitle: TextView
    lateinit var detailsTagline: TextView
    lateinit var detailsMetadata: TextView
    lateinit var detailsGenreText: TextView
    lateinit var ratingImdbValue: TextView
    lateinit var overview: TextView
    lateinit var detailsCast: TextView
    lateinit var buttonPlay: MaterialButton
    lateinit var buttonTrailer: MaterialButton
    lateinit var buttonWatched: MaterialButton
    lateinit var buttonShuffle: MaterialButton
    lateinit var buttonMore: MaterialButton
    lateinit var tvShowSection: LinearLayout
    lateinit var seasonRow: HorizontalGridView
    lateinit var episodeRow: HorizontalGridView
    lateinit var castSection: LinearLayout
    lateinit var castRow: HorizontalGridView
    lateinit var similarSection: LinearLayout
    lateinit var similarRow: HorizontalGridView
    lateinit var collectionSection: LinearLayout
    lateinit var collectionSectionTitle: TextView
    lateinit var collectionRow: HorizontalGridView
    lateinit var collectionEmpty: TextView
    lateinit var streamingSection: LinearLayout
    lateinit var streamingServicesRow: HorizontalGridView
    lateinit var errorView: TextView
    /**
     * Holds the backdrop image views. onDestroyView cancels its animations.
     */
    lateinit var heroBackgroundController: BackdropController
    lateinit var contextMenuHelper: ContextMenuController

    /**
     * Null only when the intent had no item. bindHeader may replace it with a copy that carries
     * the resolved TMDB id, IMDb id or title.
     */
    @JvmField var contentItem: ContentItem? = null
    /** Season and episode asked for by continue watching; null selects from Trakt progress. */
    @JvmField var requestedSeason: Int? = null
    @JvmField var requestedEpisode: Int? = null
    /** Continue-watching progress (0..1) of [progressSeason]/[progressEpisode], or of the movie. */
    @JvmField var watchProgress: Float? = null
    @JvmField var progressSeason: Int? = null
    @JvmField var progressEpisode: Int? = null

    /**
     * Starts as the intent item's TMDB id, which a deep-linked item may leave at 0 or below.
     * bindHeader and loadTvShow set it again, and selectSeason loads seasons for this id.
     */
    @JvmField var currentShowId = 0
    /**
     * Both start at 1. showEpisodeDetails and updateEpisodeInfo change them, and
     * refreshPlaybackState builds the "S<season>E<episode>" key and label from them.
     */
    @JvmField var selectedSeason = 1
    @JvmField var selectedEpisode = 1
    /** The latest season load; a newly picked season cancels it so a stale load cannot overwrite it. */
    internal var seasonJob: Job? = null
    /** Runtime in minutes of the movie, or of the selected episode. */
    @JvmField var runtime: Int? = null
    @JvmField var airDate: String? = null
    /**
     * bindHeader reads this once: null or blank hides the Trailer button.
     */
    @JvmField var trailerKey: String? = null
    @JvmField var imdbId: String? = null
    @JvmField var posterUrl: String? = null
    @JvmField var totalSeasons = 0
    /**
     * When not blank, bindMetadata shows it in place of the item's year.
     */
    @JvmField var yearRange = ""
    /**
     * Stored for every item, but only a movie's Watched button shows it. toggleWatched flips it.
     */
    @JvmField var isWatched = false
    @JvmField var fallbackUrl: String? = null
    @JvmField var loadedMetadata: StremioMeta? = null

    /**
     * When above 0, its progress makes a movie's Play read Resume, ahead of the intent's
     * watchProgress.
     */
    @JvmField var moviePlaybackProgress: MoviePlaybackProgress? = null
    @JvmField var showProgress: TraktShowProgress? = null
    /** Playback progress (0..1) per episode key "S<season>E<episode>". */
    @JvmField var episodeProgress: Map<String, Float> = emptyMap()
    /**
     * Insertion-ordered sets, so each key appears once in the order it was added. This class never
     * reads them.
     */
    @JvmField val watchedEpisodes = LinkedHashSet<String>()
    @JvmField val selectedEpisodeKeys = LinkedHashSet<String>()
    @JvmField var seasons: List<TMDBSeason> = emptyList()
    @JvmField val seasonEpisodes = HashMap<Int, List<TMDBEpisode>>()
    @JvmField var seasonAdapter: SeasonRowAdapter? = null
    /**
     * updateEpisodeInfo and onEpisodeRowLeft look episodes up through it. While it is null, both
     * skip the lookup.
     */
    @JvmField var episodeAdapter: unnamed.TvEpisodeAdapter? = null
    @JvmField var lastFocusedRow: View? = null

    /** Up from a row goes back to the row above (or the hero); the rows keep their own focus. */
    val rowKeyInterceptListener = BaseGridView.OnKeyInterceptListener { false }

    /**
     * Throws ClassCastException if the component does not implement
     * DetailsFragment_GeneratedInjector.
     */
    override fun injectMembers(component: Any) =
        (component as DetailsFragment_GeneratedInjector).injectDetailsFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsScroll = view.findViewById(R.id.details_scroll)
        heroContainer = view.findViewById(R.id.hero_container)
        logoView = view.findViewById(R.id.details_logo)
        detailsTitle = view.findViewById(R.id.details_title)
        detailsTagline = view.findViewById(R.id.details_tagline)
        detailsMetadata = view.findViewById(R.id.details_metadata)
        detailsGenreText = view.findViewById(R.id.details_genre_text)
        ratingImdbValue = view.findViewById(R.id.rating_imdb_value)
        overview = view.findViewById(R.id.details_overview)
        detailsCast = view.findViewById(R.id.details_cast)
        buttonPlay = view.findViewById(R.id.button_play)
        buttonTrailer = view.findViewById(R.id.button_trailer)
        buttonWatched = view.findViewById(R.id.button_watched)
        buttonShuffle = view.findViewById(R.id.button_shuffle)
        buttonMore = view.findViewById(R.id.button_more)
        tvShowSection = view.findViewById(R.id.tv_show_section)
        seasonRow = view.findViewById(R.id.season_row)
        episodeRow = view.findViewById(R.id.episode_row)
        castSection = view.findViewById(R.id.cast_section)
        castRow = view.findViewById(R.id.cast_row)
        similarSection = view.findViewById(R.id.similar_section)
        similarRow = view.findViewById(R.id.similar_row)
        collectionSection = view.findViewById(R.id.collection_section)
        collectionSectionTitle = view.findViewById(R.id.collection_section_title)
        collectionRow = view.findViewById(R.id.collection_row)
        collectionEmpty = view.findViewById(R.id.collection_empty)
        streamingSection = view.findViewById(R.id.streaming_section)
        streamingServicesRow = view.findViewById(R.id.streaming_services_row)
        errorView = view.findViewById(R.id.details_error)
        // Built before bindItem, which loads the first backdrop through it.
        heroBackgroundController = BackdropController(
            this, view.findViewById(R.id.details_backdrop), view.findViewById(R.id.details_backdrop_incoming),
            view.findViewById(R.id.details_ambient_overlay), null, null,
        )
        // Only a change to this screen's TMDB id updates the Watched button. Changes made to other
        // titles through this menu are ignored.
        contextMenuHelper = ContextMenuController(
            requireContext(), viewLifecycleOwner.lifecycleScope, contextMenuActionHandler, traktStatusProvider,
            onStatusChanged = { tmdbId, _, watched -> if (tmdbId == contentItem?.tmdbId) setWatched(watched) },
            onEpisode = null,
        )

        val intent = requireActivity().intent
        val item = intent.getParcelableExtra<ContentItem>("content_item")
        contentItem = item
        // Without a parcelable item, the error view shows and nothing else is wired or loaded.
        if (item == null) {
            showError()
            return
        }
        // Continue watching passes Int season/episode and a Float progress; -1/absent means none.
        requestedSeason = intent.getIntExtra("continue_watching_season", -1).takeIf { it > 0 }
        requestedEpisode = intent.getIntExtra("continue_watching_episode", -1).takeIf { it > 0 }
        // The progress belongs to the episode that continue watching asked for, so it is pinned
        // here. refreshPlaybackState uses watchProgress for a show only while the selection
        // matches this pair.
        progressSeason = requestedSeason
        progressEpisode = requestedEpisode
        // hasExtra keeps watchProgress null when the extra is absent, instead of taking the 0f
        // default.
        watchProgress = if (intent.hasExtra("continue_watching_progress")) intent.getFloatExtra("continue_watching_progress", 0f) else null
        currentShowId = item.tmdbId
        imdbId = item.imdbId

        // Bound before any network call, so the hero shows the item's own texts right away.
        bindItem(item)
        // The listener kinds map to buttons here: 2 Play, 3 Shuffle, 4 Trailer, 5 More, and 0 the
        // error view.
        buttonPlay.setOnClickListener(DetailsActionClickListener(this, 2))
        buttonShuffle.setOnClickListener(DetailsActionClickListener(this, 3))
        buttonTrailer.setOnClickListener(DetailsActionClickListener(this, 4))
        buttonMore.setOnClickListener(DetailsActionClickListener(this, 5))
        // toggleWatched returns early for shows, so this button only acts for movies.
        buttonWatched.setOnClickListener { toggleWatched() }
        errorView.setOnClickListener(DetailsActionClickListener(this, 0))
        buttonTrailer.onFocusChangeListener = FocusChangeListener(getString(R.string.label_trailer), this)
        buttonMore.onFocusChangeListener = FocusChangeListener("More", this)
        // Focus entering a row scrolls its section into view; leaving all rows returns to the hero.
        detailsScroll.onDescendantFocused = { focused -> DetailsFragmentCallback(this, 3).invoke(focused) }

        // All four coroutines use the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { DetailsLoadCoroutine(item, this@DetailsFragment).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { PlaybackStateLoader(item) }
        viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeObserver(this@DetailsFragment).observe() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The status is read on IO and stored for every item. Back on the main thread, the
            // button is updated only for a movie.
            isWatched = withContext(Dispatchers.IO) { traktStatusProvider.getItemStatus(item.tmdbId, item.itemType).isWatched }
            if (item.isMovie) setWatched(isWatched)
        }
        // Play takes the first focus, so the remote starts on the main action.
        buttonPlay.requestFocus()
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, so no backdrop animation keeps running on a
        // destroyed view.
        heroBackgroundController.cancelAnimations()
        super.onDestroyView()
    }

    /** Texts and images the item already carries, shown before TMDB answers. */
    private fun bindItem(item: ContentItem) {
        detailsTitle.text = item.title
        overview.text = item.overview.orEmpty()
        bindMetadata(item)
        detailsGenreText.text = item.genres.orEmpty()
        detailsCast.text = item.cast.orEmpty()
        ratingImdbValue.text = item.imdbRating.orEmpty()
        // A null or blank tagline or logo changes nothing, so the title stays visible and the
        // tagline keeps its layout visibility.
        item.tagline?.takeIf { it.isNotBlank() }?.let { showTagline(it) }
        item.logoUrl?.takeIf { it.isNotBlank() }?.let { showLogo(it) }
        // The default background drawable is passed together with the item's backdrop URL, which
        // may be null.
        heroBackgroundController.loadBackdrop(
            item.backdropUrl, resources.getDrawable(R.drawable.default_background, null), null,
        )
        // Shuffle is offered only for shows.
        buttonShuffle.visibility = if (item.isTvShow) View.VISIBLE else View.GONE
    }

    /** Year (or the show's years), runtime, certification and status, dot separated. */
    fun bindMetadata(item: ContentItem) {
        // For example, with yearRange "" and year Y, runtime "120", certification "PG" and a null
        // status, the text is "Y  •  120 min  •  PG". A runtime such as "2h" is kept as is because
        // it is not all digits, and a blank runtime is dropped before the digit check.
        val parts = listOfNotNull(
            yearRange.ifBlank { item.year },
            item.runtime?.takeIf { it.isNotBlank() }?.let { if (it.all(Char::isDigit)) "$it min" else it },
            item.certification,
            item.showStatus,
        ).filter { it.isNotBlank() }
        // With no parts, the previous metadata text stays rather than being cleared.
        if (parts.isNotEmpty()) detailsMetadata.text = parts.joinToString("  •  ")
    }

    fun showTagline(tagline: String) {
        detailsTagline.text = tagline
        detailsTagline.visibility = View.VISIBLE
    }

    fun showLogo(url: String) {
        // The logo takes the title's place, so the text title is hidden.
        logoView.visibility = View.VISIBLE
        detailsTitle.visibility = View.GONE
        Glide.with(this).load(url).into(logoView)
    }

    /** Hides the error state once details have loaded. */
    fun prepareDetails() {
        errorView.visibility = View.GONE
        detailsScroll.visibility = View.VISIBLE
    }

    fun showError() {
        // Returns when there is no view, for example when called after onDestroyView, since the
        // view fields and view lifecycle would be unusable.
        if (view == null) return
        detailsScroll.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        errorView.requestFocus()
    }

    /** Retries the whole load from the error state. */
    fun refreshFragment() {
        // Reloads with the current item, which may already be bindHeader's filled-in copy.
        val item = contentItem ?: return
        prepareDetails()
        viewLifecycleOwner.lifecycleScope.launch { DetailsLoadCoroutine(item, this@DetailsFragment).invoke(this) }
    }

    fun setButtonLabel(button: MaterialButton, label: String) {
        // Replaces the button's focus listener, so the label given here is used from then on.
        button.onFocusChangeListener = FocusChangeListener(label, this)
    }

    fun bindCast(cast: List<TMDBCast>?) {
        // People without an order go last, and only the first 20 remain. For example, orders 2,
        // null, 0 become 0, 2, null.
        val people = cast.orEmpty().sortedBy { it.order ?: Int.MAX_VALUE }.take(20)
        if (people.isEmpty()) {
            castSection.visibility = View.GONE
            return
        }
        // A cast card click goes through DetailsFragmentCallback kind 0.
        castRow.adapter = CastAdapter(people, DetailsFragmentCallback(this, 0))
        castSection.visibility = View.VISIBLE
    }

    /** Poster cards: a click opens the title's details, a long press its context menu. */
    fun createPosterAdapter(items: List<ContentItem>): TvPosterAdapter =
        TvPosterAdapter(
            onItemClick = { item, _ -> DetailsActivity.launch(requireContext(), item) },
            onItemFocused = { _, _ -> },
            onNavigateToNavBar = {},
            onNavigateToContent = {},
            onItemLongClick = { item, _ -> DetailsFragmentActions(this, 4).invoke(item, null) },
            coroutineScope = viewLifecycleOwner.lifecycleScope,
        ).also { it.submitList(items) }

    fun bindRecommendations(items: List<ContentItem>) {
        if (items.isEmpty()) {
            similarSection.visibility = View.GONE
            return
        }
        similarRow.adapter = createPosterAdapter(items)
        // Uses the same key intercept listener as the other rows, so keys pass through to normal
        // grid handling.
        similarRow.setOnKeyInterceptListener(rowKeyInterceptListener)
        similarSection.visibility = View.VISIBLE
    }

    /**
     * Stores the IMDb id and loads where to watch once the TMDB id is known; an item that came
     * untitled (a deep link) takes the loaded title on to sources and the player.
     */
    fun bindHeader(tmdbId: Int, isMovie: Boolean, imdbId: String?, title: String) {
        // A null or blank IMDb id keeps the one the item already had.
        if (!imdbId.isNullOrBlank()) this.imdbId = imdbId
        currentShowId = tmdbId
        // Only an item without a positive TMDB id is changed. For example, tmdbId 0 and imdbId
        // null, given 550 and "tt1", become tmdbId 550 and imdbId "tt1". A blank title is then
        // replaced by the loaded one.
        contentItem = contentItem?.let { if (it.tmdbId <= 0) it.copy(tmdbId = tmdbId, imdbId = it.imdbId ?: imdbId) else it }
            ?.let { if (it.title.isBlank()) it.copy(title = title) else it }
        // Reads trailerKey as it is now, so it must be set before this call for the button to
        // show.
        trailerKey.let { buttonTrailer.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE }
        // The media type string is "movie" or "tv" and follows isMovie.
        viewLifecycleOwner.lifecycleScope.launch {
            streamingProvidersUpdater(tmdbId, this@DetailsFragment, isMovie, title, if (isMovie) "movie" else "tv")
        }
    }

    suspend fun loadTvShow(tmdbId: Int) {
        // The id is set before the IO fetch, so a season picked meanwhile loads from this show.
        currentShowId = tmdbId
        withContext(Dispatchers.IO) { fetchShowDetailsCoroutine(tmdbId, this@DetailsFragment) }
    }

    suspend fun loadRelatedShows(imdbId: String?): List<ContentItem> = RelatedShowsLoader(imdbId, this).load()

    suspend fun applyShowDetails(details: TMDBShowDetails, related: List<ContentItem>, showId: Int) {
        // The error state is cleared before the details are applied, so a retry that succeeds
        // shows the content again.
        prepareDetails()
        ShowDetailsApplier(this, details, related, showId).apply()
    }

    /** A show TMDB could not resolve keeps the item's own texts; only the season UI is hidden. */
    fun showTvShowFallback() {
        // Shuffle is hidden with the season section, since it only serves shows.
        tvShowSection.visibility = View.GONE
        buttonShuffle.visibility = View.GONE
    }

    /** Loads a season's episodes after a season tab is picked. */
    fun selectSeason(seasonNumber: Int) {
        // The selection changes before the launch, and the earlier season job is cancelled, so
        // only the newest pick can finish.
        selectedSeason = seasonNumber
        seasonJob?.cancel()
        seasonJob = viewLifecycleOwner.lifecycleScope.launch {
            SeasonEpisodesLoader(currentShowId, null, seasonNumber, true)
        }
    }

    fun refreshEpisodeList(showId: Int, seasonNumber: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            SeasonEpisodesLoader(showId, selectedEpisode, seasonNumber, false)
        }
    }

    /** An episode card took focus: it becomes the one Play starts. */
    fun onEpisodeSelected(episode: TMDBEpisode) {
        showEpisodeDetails(episode)
        // The Play label is refreshed after the selection changes, since its key depends on
        // selectedSeason and selectedEpisode.
        refreshPlaybackState()
    }

    fun showEpisodeDetails(episode: TMDBEpisode) {
        // An episode without a season or episode number keeps the current one. Runtime and air
        // date are taken even when null, but a blank overview keeps the text already shown.
        selectedSeason = episode.seasonNumber ?: selectedSeason
        selectedEpisode = episode.episodeNumber ?: selectedEpisode
        runtime = episode.runtime
        airDate = episode.airDate
        episode.overview?.takeIf { it.isNotBlank() }?.let { overview.text = it }
    }

    /** Selects the given season/episode for Play and shows it on the play button. */
    fun updateEpisodeInfo(seasonNumber: Int, episodeNumber: Int) {
        selectedSeason = seasonNumber
        selectedEpisode = episodeNumber
        // The episode is looked up in the adapter's list. If it is missing, only the numbers
        // change and the label still refreshes.
        episodeAdapter?.episodes?.firstOrNull { it.seasonNumber == seasonNumber && it.episodeNumber == episodeNumber }
            ?.let { showEpisodeDetails(it) }
        refreshPlaybackState()
    }

    fun handleEmptyEpisodes() {
        // With the row hidden, focus moves to Play so it does not fall into a gone view.
        episodeRow.visibility = View.GONE
        buttonPlay.requestFocus()
    }

    /** Play reads "Resume" when the movie or the selected episode has saved progress. */
    fun refreshPlaybackState() {
        if (view == null) return
        val item = contentItem ?: return
        // For example, with S2E5 selected and episodeProgress["S2E5"] 0.4, Play reads "Resume
        // S2E5". With no stored value but intent progress 0.3 for S2E5 it also resumes; with
        // neither it shows the details_play string plus " S2E5". A movie shows only the label.
        val key = "S${selectedSeason}E$selectedEpisode"
        val resumable = when {
            item.isMovie -> (moviePlaybackProgress?.progress ?: watchProgress ?: 0f) > 0f
            else -> (episodeProgress[key] ?: 0f) > 0f ||
                (progressSeason == selectedSeason && progressEpisode == selectedEpisode && (watchProgress ?: 0f) > 0f)
        }
        val label = if (resumable) "Resume" else getString(R.string.details_play)
        buttonPlay.text = if (item.isTvShow) "$label S${selectedSeason}E$selectedEpisode" else label
    }

    /** The next locally tracked episode after the selected one, as (season, episode). */
    suspend fun findEpisodeNumbers(tmdbId: Int): Pair<Int, Int>? =
        withContext(Dispatchers.IO) { NextEpisodeQuery(selectedEpisode, this@DetailsFragment).fetch() }
            ?.let { it.season to it.episode }

    fun onEpisodeRowLeft() {
        // Sets the grid's selected position to the selected episode's card. A negative index,
        // meaning the episode is not in the list, leaves the position unchanged.
        episodeAdapter?.let { adapter -> adapter.indexOfEpisode(selectedEpisode).takeIf { it >= 0 }?.let { episodeRow.selectedPosition = it } }
    }

    fun scrollToSection(section: View) {
        // The hero scrolls to the very top. Any other section scrolls to its top offset within its
        // parent.
        detailsScroll.smoothScrollTo(0, if (section === heroContainer) 0 else section.top)
    }

    /** Related items open through [DetailsFragmentCallback] kind 4; a plain click needs nothing more here. */
    fun handleItemClick() {}

    /** The gated shuffle action: a random queue of the show's episodes. */
    fun performDefaultAction() {
        val item = contentItem ?: return
        // Launched with the item's current TMDB id, which bindHeader may have filled in.
        viewLifecycleOwner.lifecycleScope.launch { shufflePlayCoroutine(this@DetailsFragment, item.tmdbId, item) }
    }

    private fun toggleWatched() {
        val item = contentItem ?: return
        // Shows have no single watched state here, so only movies toggle.
        if (item.isTvShow) return
        // The button changes before the coroutine is launched, so the screen does not wait for it.
        setWatched(!isWatched)
        viewLifecycleOwner.lifecycleScope.launch { WatchedSyncCoroutine(item, this@DetailsFragment) }
    }

    private fun setWatched(watched: Boolean) {
        isWatched = watched
        // isWatched is stored for any item, but only a movie's button changes icon and
        // description.
        if (contentItem?.isMovie == true) {
            buttonWatched.setIconResource(if (watched) R.drawable.ic_check_circle_24 else R.drawable.ic_check_circle_outline_24)
            buttonWatched.contentDescription = if (watched) "Watched" else "Mark watched"
        }
    }

    companion object {
        /**
         * Tag used by refreshContent's log line.
         */
        internal const val TAG = "DetailsFragment"

        /** Reloads the fragment's content, as after an error. */
        suspend fun refreshContent(fragment: DetailsFragment) = withContext(Dispatchers.Main) {
            // Switches to Main because refreshFragment touches views and the view lifecycle scope.
            Log.d(TAG, "refresh")
            fragment.refreshFragment()
        }
    }
}
