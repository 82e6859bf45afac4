/*
 * Shows the mobile home screen: a hero carousel above a list of content rows, all in one
 * RecyclerView, with swipe-to-refresh and loading indicators driven by HomeViewModel. The view
 * model's row list feeds two adapters joined by a ConcatAdapter. updateHeroCarousel picks hero
 * items from rows chosen in preferences and starts a logo fetch for each picked item that has no
 * logo, tracking these jobs by tmdbId. onResume reapplies preferences and restarts the refresh
 * loop, and onPause stops it. Clicks go to onItemClicked, which routes each item to details, a
 * grid, a collection or a schedule dialog.
 */
package com.quadevex.ps.ui.mobile.home

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.home.HomeViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdapterLifecycleObserver
import unnamed.AppLog
import unnamed.CollectionHolder
import unnamed.ContentNavigator
import unnamed.ContentRow
import unnamed.ContentRows
import unnamed.ContentRows.GridTarget
import unnamed.HeroCarouselAdapter
import unnamed.HeroJobLauncher
import unnamed.HomeFragmentActions
import unnamed.LayoutViews
import unnamed.MobileHomeFragmentBase
import unnamed.ViewInsetsUtils

/**
 * Mobile home fragment with hero carousel and content rows.
 * Uses ConcatAdapter to display a hero carousel at top, followed by standard content rows.
 */
@AndroidEntryPoint
class MobileHomeFragment : MobileHomeFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * onResume checks this before touching views.
     */
    private var binding: LayoutViews? = null
    val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var rateLimiter: RateLimiter

    @Inject
    lateinit var tmdbApiService: TMDBApiService

    @Inject
    lateinit var imageOverrideRepository: ContentImageOverrideRepository

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    /**
     * Both adapters are created anew in each onViewCreated, so they belong to the current view,
     * not to the fragment.
     */
    private lateinit var contentRowAdapter: CollectionHolder
    private lateinit var heroCarouselAdapter: HeroCarouselAdapter
    lateinit var contextMenuController: ContextMenuController
    /**
     * Shared by every row through CollectionHolder, so views for row items can be reused across
     * rows.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Runs HomeRefreshLoop; it is started in onResume and cancelled in onPause, so it only runs
     * while the fragment is resumed.
     */
    private var heroJob: Job? = null
    /**
     * The hero settings last applied by updateHeroCarousel; onResume compares fresh preferences
     * against these two values to decide whether to rebuild the carousel.
     */
    private var heroSourceRowIds: Set<String> = emptySet()
    private var heroEnabled: Boolean = false
    /**
     * Lets onResume skip homeViewModel.refresh() on the first resume and call it on every later
     * one.
     */
    private var firstResumeDone = false
    /**
     * At most one logo fetch per tmdbId; entries for ids that leave the carousel are cancelled and
     * removed in updateHeroCarousel.
     */
    private val heroJobsByTmdbId = mutableMapOf<Int, Job>()
    /**
     * The tmdbIds, in order, that the carousel adapter holds now; an identical new list makes
     * updateHeroCarousel return early.
     */
    private var heroTmdbIds: List<Int> = emptyList()

    /**
     * Cancels every tracked logo fetch and forgets them, so a later updateHeroCarousel starts
     * fresh fetches as needed.
     */
    private fun cancelHeroJobs() {
        heroJobsByTmdbId.values.forEach { it.cancel() }
        heroJobsByTmdbId.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mobile_home, container, false)
        // Resolve every required child view; report the first one that is missing
        var missingId = R.id.background_dim_overlay
        val backgroundDimOverlay = ViewBindings.findChildViewById<View>(view, R.id.background_dim_overlay)
        if (backgroundDimOverlay != null) {
            missingId = R.id.cw_loading_indicator
            val cwLoadingIndicator = ViewBindings.findChildViewById(view, R.id.cw_loading_indicator) as ProgressBar?
            if (cwLoadingIndicator != null) {
                missingId = R.id.rows_recycler_view
                val rowsRecyclerView = ViewBindings.findChildViewById(view, R.id.rows_recycler_view) as RecyclerView?
                if (rowsRecyclerView != null) {
                    missingId = R.id.swipe_refresh
                    val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        // The cast assumes the layout root is a FrameLayout; any other root type
                        // throws ClassCastException here.
                        val root = view as FrameLayout
                        this.binding = LayoutViews(
                            root,
                            backgroundDimOverlay,
                            cwLoadingIndicator,
                            rowsRecyclerView,
                            swipeRefresh
                        )
                        return root
                    }
                }
            }
        }
        // missingId was set just before the lookup that returned null; for example, if only
        // swipe_refresh is absent, the message names swipe_refresh.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logo fetches call back into heroCarouselAdapter, which belongs to the view being
        // destroyed, so they are stopped with it.
        cancelHeroJobs()
        this.binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while paused; onResume launches a new one.
        heroJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run with no view, in which case nothing is updated.
        val b = binding ?: return
        // The preference is a percentage, so 40 gives an alpha of 0.4.
        b.backgroundDimOverlay.alpha = preferencesRepository.backgroundDimOpacity / 100f

        // Update hero carousel if settings changed
        val newHeroEnabled = preferencesRepository.mobileHeroEnabled
        val newHeroSourceRowIds = preferencesRepository.mobileHeroSourceRowIds
        // Set comparison is by content, so reordering the same ids in preferences does not count
        // as a change.
        if (newHeroEnabled != heroEnabled || newHeroSourceRowIds != heroSourceRowIds) {
            // Settings changed - re-process current rows
            homeViewModel.rowsState.value?.let { updateHeroCarousel(it) }
        }

        // Later resumes force a refresh; both paths then call refreshIfStale.
        if (!firstResumeDone) {
            firstResumeDone = true
        } else {
            homeViewModel.refresh()
        }
        homeViewModel.refreshIfStale()
        // Cancelling first keeps at most one refresh loop running.
        heroJob?.cancel()
        heroJob = viewLifecycleOwner.lifecycleScope.launch {
            HomeRefreshLoop(this@MobileHomeFragment).run()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to unwrap because onCreateView either set binding or threw.
        val binding = binding!!

        // Apply insets to the rows list
        ViewInsetsUtils.applyPaddingInsets(binding.rowsRecyclerView, top = true, bottom = true)

        // Initialize context menu controller
        contextMenuController = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            // The rows are reloaded after a context menu action changes an item's status.
            onStatusChanged = { _, _, _ -> homeViewModel.refresh() },
            imageOverrides = imageOverrideRepository,
            tmdbService = tmdbApiService
        )

        // Setup content row adapter
        contentRowAdapter = CollectionHolder(
            { row -> openRowGrid(row) },
            { _, item -> onItemClicked(item) },
            { row, item -> HomeItemClickHandler(this).invoke(item, row) },
            { row -> openRowGrid(row) },
            recycledViewPool,
            dimensionScaler,
            { row -> HomeFragmentActions(this, 6).invoke(row) }
        )

        // Setup hero carousel adapter and bind it to the view lifecycle
        heroCarouselAdapter = HeroCarouselAdapter(::onItemClicked)
        // A recreated view gets an empty adapter. Without this reset, the old id list could equal
        // the new one and updateHeroCarousel would return before filling the new adapter.
        heroTmdbIds = emptyList() // the new adapter holds no items yet
        val carouselOwner = viewLifecycleOwner
        val carouselScope = viewLifecycleOwner.lifecycleScope
        // If the adapter already carries an observer, it is removed from its earlier owner first,
        // so only the current view lifecycle drives the adapter.
        val previousObserver = heroCarouselAdapter.lifecycleObserver
        if (previousObserver != null) {
            heroCarouselAdapter.lifecycleOwner?.lifecycle?.removeObserver(previousObserver)
        }
        heroCarouselAdapter.lifecycleOwner = carouselOwner
        heroCarouselAdapter.coroutineScope = carouselScope
        val carouselObserver = AdapterLifecycleObserver(heroCarouselAdapter)
        heroCarouselAdapter.lifecycleObserver = carouselObserver
        carouselOwner.lifecycle.addObserver(carouselObserver)

        // Combine adapters with hero carousel first
        val concatAdapter = ConcatAdapter(heroCarouselAdapter, contentRowAdapter)

        // Configure RecyclerView
        binding.rowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
            setHasFixedSize(false)
            // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)
        }

        // Setup swipe refresh
        binding.swipeRefresh.apply {
            val typedValue = TypedValue()
            // Resolves the theme attribute; typedValue.data then holds the accent color used for
            // the refresh spinner.
            requireContext().theme.resolveAttribute(R.attr.colorAccentPrimary, typedValue, true)
            setColorSchemeColors(typedValue.data)
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            setOnRefreshListener {
                homeViewModel.refresh()
            }
        }

        // Observe ViewModel
        homeViewModel.rowsState.observe(viewLifecycleOwner) { rows ->
            rows?.let {
                // toList() hands the adapter its own copy, so later changes to the view model's
                // list do not alter what the adapter holds.
                contentRowAdapter.submitList(it.toList())
                // With no rows the whole list is hidden, including the carousel, since both share
                // this RecyclerView.
                binding.rowsRecyclerView.isVisible = it.isNotEmpty()
                // Every emission also rebuilds the carousel, which returns early if the picked ids
                // are unchanged.
                updateHeroCarousel(it)
            }
        }

        homeViewModel.rowsLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        homeViewModel.continueWatchingLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.cwLoadingIndicator.isVisible = isLoading
        }

        // A null message is ignored; each non-null emission shows one toast.
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** A row's title or "see all" opens the whole row in the grid screen. */
    private fun openRowGrid(row: ContentRow) {
        // A row with no contentType opens as "movie".
        val target = ContentRows.toRowGridTarget(row, row.contentType ?: "movie")
        findNavController().navigate(
            MobileHomeDirections.Companion.GridActionFactory.toGrid(
                title = target.title,
                sourceType = "row_content",
                contentType = target.contentType,
                rowType = target.rowType,
                dataSourceUrl = target.dataSourceUrl,
                rowConfigId = target.rowConfigId,
                sortBy = target.sortBy,
                sortHow = target.sortHow
            )
        )
    }

    /**
     * Reads the hero settings, stores them for onResume's change check, then rebuilds the carousel
     * items and their logo fetches from the given rows.
     */
    private fun updateHeroCarousel(rows: List<ContentRow>) {
        val newHeroEnabled = preferencesRepository.mobileHeroEnabled
        val newHeroSourceRowIds = preferencesRepository.mobileHeroSourceRowIds
        heroEnabled = newHeroEnabled
        heroSourceRowIds = newHeroSourceRowIds

        // Hero disabled or no source rows chosen: the carousel is emptied and every logo fetch is
        // cancelled.
        if (!newHeroEnabled || newHeroSourceRowIds.isEmpty()) {
            heroCarouselAdapter.setItems(emptyList())
            cancelHeroJobs()
            heroTmdbIds = emptyList()
            return
        }

        // Filter rows by selected sources, take first 5 from each
        val sourceRows = rows.filter { it.rowConfigId in newHeroSourceRowIds }
        // Candidates follow the order of rows, not the set order. Example: two chosen rows of 10
        // items give 10 candidates. Placeholders, tmdbId -1 and items with no backdrop are
        // removed. distinctBy keeps the first item for each tmdbId, and take(8) caps the result.
        val heroItems = sourceRows.flatMap { it.items.take(5) }
            .filter { !it.isPlaceholder && it.tmdbId != -1 && it.backdropUrl != null }
            .distinctBy { it.tmdbId }
            .take(8)

        val newTmdbIds = heroItems.map { it.tmdbId }
        // Same ids in the same order: the adapter and running jobs are left alone, even if other
        // fields of those items changed.
        if (newTmdbIds == heroTmdbIds) {
            return
        }
        heroTmdbIds = newTmdbIds
        heroCarouselAdapter.setItems(heroItems)

        // Cancel jobs for removed ids, then start logo jobs for items without a logo and no active job
        val keepIds = newTmdbIds.toSet()
        // Cancels and removes jobs whose tmdbId is no longer shown, so their callbacks cannot
        // update items that left the carousel.
        heroJobsByTmdbId.entries.removeIf { (tmdbId, job) ->
            if (tmdbId !in keepIds) {
                job.cancel()
                true
            } else {
                false
            }
        }
        for (item in heroItems) {
            // Items that already have a non-blank logo need no fetch.
            if (!item.logoUrl.isNullOrBlank()) continue
            // A job still running for this id is kept; finished or cancelled ones are replaced by
            // a new launch.
            if (heroJobsByTmdbId[item.tmdbId]?.isActive == true) continue
            heroJobsByTmdbId[item.tmdbId] = HeroJobLauncher.launchLogoFetch(
                scope = viewLifecycleOwner.lifecycleScope,
                currentJob = heroJobsByTmdbId[item.tmdbId],
                item = item,
                tmdbApiService = tmdbApiService,
                rateLimiter = rateLimiter,
                onUpdated = { updated ->
                    heroCarouselAdapter.updateItem(updated)
                }
            )
        }
    }

    /**
     * Opens a clicked item: quick play with saved progress resumes playback, and any other item is
     * routed by its grid target.
     */
    fun onItemClicked(item: ContentItem) {
        // If quickplay is active and item has watch progress, open it with resume
        if (preferencesRepository.quickPlayContinueWatching && item.watchProgress != null) {
            ContentNavigator.openWithResume(
                context = requireContext(),
                item = item,
                navController = findNavController(),
            )
            return
        }

        // Each target type chooses its screen. Placeholder does nothing, and Unknown is only
        // logged.
        when (val target = ContentRows.toGridTarget(item)) {
            is GridTarget.Details -> {
                val action = MobileHomeDirections.ActionMobileHomeToDetails(
                    contentItem = target.item,
                    contentType = target.contentType,
                    tmdbId = target.tmdbId
                )
                findNavController().navigate(action)
            }
            is GridTarget.NetworkGrid -> {
                // navigateToGrid leaves every argument not passed as an empty string.
                MobileHomeFragment.navigateToGrid(this, target.title, "network", networkId = target.networkId)
            }
            is GridTarget.TraktListGrid -> {
                MobileHomeFragment.navigateToGrid(
                    this,
                    target.title,
                    "trakt_list",
                    username = target.username,
                    listId = target.listId,
                    traktUrl = target.traktUrl
                )
            }
            is GridTarget.GenreGrid -> {
                MobileHomeFragment.navigateToGrid(this, target.title, "genre", genreSlug = target.genreSlug)
            }
            is GridTarget.MyTraktGrid -> {
                MobileHomeFragment.navigateToGrid(this, target.title, "my_trakt", category = target.category)
            }
            is GridTarget.UserCollectionContent -> {
                findNavController().navigate(
                    R.id.action_global_to_mobileUserCollectionContent,
                    bundleOf(
                        "collection_item_json" to target.collectionItemJson,
                        "collection_title" to target.title
                    )
                )
            }
            is GridTarget.CalendarDay -> {
                // Calendar items open a schedule dialog instead of navigating, with
                // TvShowClickHandler handling its clicks.
                ContentRows.showScheduleDialog(requireContext(), target.item, TvShowClickHandler(this))
            }
            is GridTarget.Placeholder -> {
                // Placeholder items are not clickable
            }
            is GridTarget.Unknown -> AppLog.w("MobileHomeFragment", "Unknown navigation target for item: " + item.title)
        }
    }

    companion object {
        /**
         * Builds the grid navigation for one kind of source. Callers pass only the fields their
         * kind needs, and the rest default to empty strings. kind becomes the grid's sourceType.
         */
        fun navigateToGrid(
            fragment: MobileHomeFragment,
            title: String,
            kind: String,
            networkId: String = "",
            username: String = "",
            listId: String = "",
            traktUrl: String = "",
            genreSlug: String = "",
            category: String = ""
        ) {
            val action = MobileHomeDirections.Companion.GridActionFactory.toGrid(
                title = title,
                sourceType = kind,
                genreSlug = genreSlug,
                networkId = networkId,
                traktCategory = category,
                username = username,
                listId = listId,
                traktUrl = traktUrl
            )
            fragment.findNavController().navigate(action)
        }
    }
}
