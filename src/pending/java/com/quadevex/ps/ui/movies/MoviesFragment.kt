package com.quadevex.ps.ui.movies

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.GridActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BackdropController
import unnamed.CancellableJob2
import unnamed.ContentCardListener
import unnamed.ContentEntry
import unnamed.ContentItem
import unnamed.ContentLoader
import unnamed.ContentRow
import unnamed.DispatchingSupplier
import unnamed.FocusChangeWrapper
import unnamed.FragmentAnimatorListener
import unnamed.FragmentUpdateListener
import unnamed.HeroLogoLoader
import unnamed.HeroScrollListener
import unnamed.HeroTrailerController
import unnamed.MoviesCallbacks
import unnamed.MoviesClickHandler
import unnamed.MoviesFragmentBase
import unnamed.MoviesFragmentCallback
import unnamed.MoviesFragmentInvoker
import unnamed.NavDockAnimatorListener
import unnamed.NavigationHost
import unnamed.RowsDelegate
import unnamed.ViewFadeController

/**
 * Movies tab screen. Rows come from RowsDelegate, the hero area follows the view model's selected
 * item, and the navigation dock can slide out of view when auto-hide is on. Trailer controllers
 * belong to the current view: they are built in onViewCreated or onResume and released in
 * onDestroyView.
 */
@AndroidEntryPoint
class MoviesFragment : MoviesFragmentBase(), NavigationHost {

    private val viewModel: MoviesViewModel by viewModels()
    private lateinit var heroSyncManager: ContentLoader
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var imageOverrideRepository: ContentImageOverrideRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var addonMetadataClient: AddonMetadataClient
    private lateinit var contextMenu: ContextMenuController
    private var trailerPreviewController: ContentCardListener? = null
    private var heroTrailerController: HeroTrailerController? = null
    private var trailerOnFocusEnabled = false
    private var trailerPreviewEnabled = true
    private var heroTrailerEnabled = false
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager

    private lateinit var contentRowsView: VerticalGridView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var heroBackdrop: ImageView
    private lateinit var heroBackdropIncoming: ImageView
    private lateinit var heroLogo: ImageView
    private lateinit var heroTitle: TextView
    private lateinit var heroMetadata: TextView
    private lateinit var heroGenreText: TextView
    private lateinit var heroOverview: TextView
    private lateinit var heroCast: TextView
    private lateinit var heroTagline: TextView
    private lateinit var ambientOverlay: View
    private lateinit var heroInfoContainer: View

    private lateinit var backgroundDimOverlay: View

    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader
    private lateinit var heroInfoPresenter: ViewFadeController

    private lateinit var navSearch: MaterialButton
    private lateinit var navHome: MaterialButton
    private lateinit var navMovies: MaterialButton
    private lateinit var navTvShows: MaterialButton
    private var navLibrary: MaterialButton? = null
    private lateinit var navSettings: MaterialButton
    private var navigationDock: View? = null
    private var navHidden = false
    private var navAnimator: ValueAnimator? = null
    private var contentAnimator: ValueAnimator? = null
    private var moviesContentContainer: View? = null
    private lateinit var rowsDelegate: RowsDelegate
    private lateinit var focusRouter: CancellableJob2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentRowsView = view.findViewById(R.id.content_rows)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        heroBackdrop = view.findViewById(R.id.hero_backdrop)
        heroBackdropIncoming = view.findViewById(R.id.hero_backdrop_incoming)
        heroLogo = view.findViewById(R.id.hero_logo)
        heroTitle = view.findViewById(R.id.hero_title)
        heroMetadata = view.findViewById(R.id.hero_metadata)
        heroGenreText = view.findViewById(R.id.hero_genre_text)
        heroOverview = view.findViewById(R.id.hero_overview)
        heroCast = view.findViewById(R.id.hero_cast)
        heroTagline = view.findViewById(R.id.hero_tagline)
        ambientOverlay = view.findViewById(R.id.ambient_background_overlay)
        heroInfoContainer = view.findViewById(R.id.hero_info_container)
        backgroundDimOverlay = view.findViewById(R.id.background_dim_overlay)
        heroBackgroundController = BackdropController(
            this,
            heroBackdrop,
            heroBackdropIncoming,
            ambientOverlay,
            view.findViewById(R.id.hero_sidecar),
            view.findViewById(R.id.sidecar_scrim),
            0
        )
        navSearch = view.findViewById(R.id.nav_search)
        navHome = view.findViewById(R.id.nav_home)
        navMovies = view.findViewById(R.id.nav_movies)
        navTvShows = view.findViewById(R.id.nav_tv_shows)
        navLibrary = view.findViewById(R.id.nav_library)
        navSettings = view.findViewById(R.id.nav_settings)
        navigationDock = view.findViewById(R.id.navigation_dock)
        moviesContentContainer = view.findViewById(R.id.movies_content_container)

        // Must be built before rowsDelegate, which takes it as heroSyncManager.
        heroSyncManager = ContentLoader(viewLifecycleOwner, MoviesFragmentCallback(this, 2))
        heroLogoLoader = HeroLogoLoader(this, heroLogo, heroTitle)
        heroInfoPresenter = ViewFadeController(heroInfoContainer)
        contextMenu = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            resumeCallback = MoviesCallbacks(this, 0),
            toggleCollectionCallback = MoviesFragmentCallback(this, 4),
            toggleListCallback = MoviesFragmentCallback(this, 5),
            createListCallback = MoviesCallbacks(this, 2),
            imageOverrideRepository = imageOverrideRepository,
            metadataService = tmdbApiService,
            onImagesChangedCallback = MoviesCallbacks(this, 3)
        )
        rowsDelegate = RowsDelegate(
            fragment = this,
            viewLifecycleOwner = viewLifecycleOwner,
            navButtons = RowsDelegate.NavButtons(navSearch, navHome, navMovies, navTvShows, navLibrary, navSettings),
            mode = RowsDelegate.Mode.MOVIES,
            contentRowsView = contentRowsView,
            loadingIndicator = loadingIndicator,
            sharedViewPool = sharedViewPool,
            rowPrefetchManager = rowPrefetchManager,
            heroSyncManager = heroSyncManager,
            onItemSelected = MoviesClickHandler(this, 1),
            onItemClicked = MoviesClickHandler(this, 0),
            contextMenuListener = MoviesFragmentCallback(this, 0),
            loadingStateListener = MoviesFragmentCallback(this, 1),
            onRequestBackdrop = MoviesFragmentCallback(this, 3),
            edgeFadeBgColor = null,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            trailerOnFocusEnabled = preferencesRepository.trailerOnFocusEnabled,
            trailerDelayMs = preferencesRepository.trailerOnFocusDelaySeconds * 1000L,
            onRequestTrailerPlay = MoviesCallbacks(this, 1),
            adaptiveFocusColor = preferencesRepository.adaptiveFocusColor,
            navigationSoundsEnabled = preferencesRepository.navigationSoundsEnabled
        )

        // These values are kept so onResume can tell which trailer settings changed elsewhere and
        // react only to those.
        trailerOnFocusEnabled = preferencesRepository.trailerOnFocusEnabled
        trailerPreviewEnabled = preferencesRepository.trailerPreviewEnabled
        heroTrailerEnabled = preferencesRepository.heroTrailerEnabled
        // Both starters use viewLifecycleOwner and views found above, so they must run after the
        // lookups.
        if (trailerOnFocusEnabled) startTrailerPreview()
        if (heroTrailerEnabled) startHeroTrailer(view)

        rowsDelegate.bind(
            rowsFlow = viewModel.rows,
            loadingFlow = viewModel.isLoading,
            emptyStateFlow = viewModel.emptyState,
            focusedItemFlow = viewModel.focusedItem,
            errorMessageFlow = viewModel.errorMessage
        )

        // Hero updates: toggle the delegate's focus sync mode and update the hero logo and info panel.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedItem.collect { item ->
                rowsDelegate.isFocusSyncMode = item == null
                if (item != null) {
                    // Only ContentEntry items carry a logo. An empty URL is passed as null, the
                    // same as no logo.
                    val logoUrl = (item as? ContentEntry)?.logoUrl?.takeIf { it.isNotEmpty() }
                    heroLogoLoader.update(logoUrl, item.getDisplayTitle(requireContext()), item.id)
                    updateHeroInfo(item)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            preferencesRepository.showRatingsBadge.collect { enabled ->
                rowsDelegate.setShowRatingsBadge(enabled)
            }
        }

        val dock = navigationDock
        if (dock != null) {
            // With auto-hide off, the dock sits fixed at -28dp and is never animated.
            if (!preferencesRepository.autoHideNavBar) {
                // Dock offsets in dp, scaled by density: -25 is shown and -76 is hidden under
                // auto-hide. At density 2.0 the hidden offset is -152 px.
                dock.translationX = -28f * resources.displayMetrics.density
            } else {
            // Start with the nav dock in its visible auto-hide position
            dock.translationX = -25f * resources.displayMetrics.density
            navHidden = false

            // Collect nav animation flow
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.navAnimationFlow.collect { action ->
                    if (!preferencesRepository.autoHideNavBar) {
                        if (action == MoviesViewModel.NavAnimationAction.HIDE) {
                            dock.translationX = -28f * resources.displayMetrics.density
                        }
                        return@collect
                    }
                    when (action) {
                        MoviesViewModel.NavAnimationAction.SHOW -> {
                            navAnimator?.cancel()
                            val targetTranslationX = -25f * resources.displayMetrics.density
                            // Exact float comparison works because a finished animator lands
                            // exactly on its end value. If the dock is already in place, only the
                            // state and the content shift are updated.
                            if (dock.translationX == targetTranslationX) {
                                navHidden = false
                                animateContentShift(true)
                                return@collect
                            }
                            navAnimator?.cancel()
                            val animator = ValueAnimator.ofFloat(
                                dock.translationX,
                                targetTranslationX
                            ).apply {
                                // Show takes 300 ms and decelerates, hide takes 1000 ms and
                                // accelerates. These match animateContentShift, so the dock and
                                // content move together.
                                duration = 300L
                                interpolator = DecelerateInterpolator()
                                addUpdateListener { va ->
                                    dock.translationX = va.animatedValue as Float
                                }
                                addListener(object : android.animation.AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: android.animation.Animator) {
                                        navHidden = false
                                        navAnimator = null
                                        // Move focus to the content rows if focus is inside the nav dock
                                        val currentFocus = requireActivity().currentFocus
                                        val dock = navigationDock
                                        val isFocusInNav = dock != null && currentFocus != null && currentFocus === dock.findFocus()
                                        if (isFocusInNav) {
                                            contentRowsView.requestFocus()
                                        }
                                    }
                                })
                            }
                            navAnimator = animator
                            animator.start()
                            animateContentShift(true)
                        }
                        MoviesViewModel.NavAnimationAction.HIDE -> {
                            val hiddenTranslationX = -76f * resources.displayMetrics.density
                            if (dock.translationX == hiddenTranslationX) {
                                navHidden = true
                                animateContentShift(false)
                                return@collect
                            }
                            val animator = ValueAnimator.ofFloat(
                                dock.translationX,
                                hiddenTranslationX
                            ).apply {
                                duration = 1000L
                                interpolator = android.view.animation.AccelerateInterpolator()
                                addUpdateListener { va ->
                                    dock.translationX = va.animatedValue as Float
                                }
                                addListener(object : android.animation.AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: android.animation.Animator) {
                                        navHidden = true
                                        navAnimator = null
                                    }
                                })
                            }
                            navAnimator = animator
                            animator.start()
                            animateContentShift(false)
                        }
                    }
                }
            }

            // Focus listeners for nav buttons
            val navButtons = arrayListOf(navSearch, navHome, navMovies, navTvShows, navLibrary, navSettings)
            for (button in navButtons) {
                val existing = button!!.onFocusChangeListener
                // The wrapper gets the existing listener, so any focus handling already set on the
                // button is kept.
                button.onFocusChangeListener = FocusChangeWrapper(existing, this, navButtons, 2)
            }
            }
        }
    }

    private fun updateHeroInfo(item: ContentItem) {
        val ctx = requireContext()
        heroInfoPresenter.update(
            title = item.getDisplayTitle(ctx),
            metadata = item.getHeroMetadataText(ctx),
            genre = item.description,
            overview = item.overview,
            tagline = item.tagline,
            cast = rowsDelegate.formatHeroCastText(item.cast)
        )
    }

    fun startHeroTrailer(view: View) {
        // A layout without this container leaves heroTrailerController null, and every hero
        // trailer call turns into a no-op.
        val heroTrailerContainer = view.findViewById<FrameLayout>(R.id.hero_trailer_container)
            ?: return
        val controller = HeroTrailerController(
            metadataService = tmdbApiService,
            mkvMetadataClient = addonMetadataClient,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            heroTrailerContainer = heroTrailerContainer,
            heroInfoContainer = heroInfoContainer,
            heroBackdrop = heroBackdrop,
            heroBackdropIncoming = heroBackdropIncoming
        )
        // Seconds to milliseconds, e.g. 3 becomes 3000.
        controller.autoplayDelayMs = preferencesRepository.heroTrailerDelaySeconds * 1000L
        controller.setInitialMuted(preferencesRepository.heroTrailerMuted)
        contentRowsView.addOnScrollListener(HeroScrollListener(controller))
        heroTrailerController = controller
    }

    fun startTrailerPreview() {
        trailerPreviewController = ContentCardListener(
            metadataService = tmdbApiService,
            mkvMetadataClient = addonMetadataClient,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            onPlayReady = MoviesFragmentInvoker(this, 0),
            onHasPlayable = DispatchingSupplier(13)
        ).apply {
            // This controller exists only when trailer-on-focus is on. Whether it actually plays
            // follows the separate trailerPreviewEnabled setting.
            setEnabled(preferencesRepository.trailerPreviewEnabled)
            setIsMuted(preferencesRepository.trailerPreviewMuted)
        }
    }

    /**
     * Settings may have changed while this screen was hidden, so preferences are read again on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        trailerPreviewController?.setIsPaused(false)
        heroTrailerController?.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            preferencesRepository.showRatingsBadge.collect { enabled ->
                rowsDelegate.setShowRatingsBadge(enabled)
            }
        }
        // Update background dim overlay opacity
        backgroundDimOverlay.alpha = preferencesRepository.backgroundDimOpacity / 100f

        // Refresh item data
        viewModel.refreshAllItemData()

        val newTrailerOnFocus = preferencesRepository.trailerOnFocusEnabled
        val newTrailerPreview = preferencesRepository.trailerPreviewEnabled
        val newHeroTrailer = preferencesRepository.heroTrailerEnabled

        // Turning the feature off releases the controller and clears it. Turning it on builds one
        // only if none exists.
        if (newTrailerOnFocus != trailerOnFocusEnabled) {
            trailerOnFocusEnabled = newTrailerOnFocus
            rowsDelegate.setTrailerOnFocusEnabled(newTrailerOnFocus)
            if (newTrailerOnFocus) {
                if (trailerPreviewController == null) startTrailerPreview()
            } else {
                trailerPreviewController?.release()
                trailerPreviewController = null
            }
        }
        if (newTrailerPreview != trailerPreviewEnabled) {
            trailerPreviewEnabled = newTrailerPreview
            // Only the enabled flag changes here. The controller itself is kept.
            trailerPreviewController?.setEnabled(newTrailerPreview)
        }
        if (newHeroTrailer != heroTrailerEnabled) {
            heroTrailerEnabled = newHeroTrailer
            if (newHeroTrailer) {
                if (heroTrailerController == null) startHeroTrailer(requireView())
            } else {
                heroTrailerController?.destroyWebView()
                heroTrailerController = null
            }
        }

        // Delay and mute are applied again on every resume, even when the toggle is unchanged, so
        // edits to those settings take effect.
        heroTrailerController?.let {
            it.autoplayDelayMs = preferencesRepository.heroTrailerDelaySeconds * 1000L
            it.setInitialMuted(preferencesRepository.heroTrailerMuted)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing also stops a preview that is already playing, not only future ones.
        trailerPreviewController?.apply {
            setIsPaused(true)
            stopTrailerPreview()
        }
        heroTrailerController?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Controllers are cleared as well as released, so any onResume or onPause before the next
        // onViewCreated finds nothing to act on.
        trailerPreviewController?.release()
        trailerPreviewController = null
        heroTrailerController?.destroyWebView()
        heroTrailerController = null
        // Drops the delegate's pending delayed work so it cannot run against views that are being
        // destroyed.
        rowsDelegate.handler.removeCallbacks(rowsDelegate.pendingRunnable)
        // Stops the dock animator's update listener from writing to a detached dock.
        navAnimator?.cancel()
        navAnimator = null
        viewModel.onViewDestroyed()
        heroLogoLoader.clear()
        heroBackgroundController.reset()
    }

    override fun handleBackPress(): Boolean {
        heroTrailerController?.let {
            // Back is consumed only to close a visible hero trailer. Otherwise false lets the
            // caller handle it.
            if (it.isHeroShown) {
                it.hideHeroTrailer()
                return true
            }
        }
        return false
    }

    override fun onNavRequested() {
        // Is the nav dock currently auto-hidden?
        val isDockHidden = preferencesRepository.autoHideNavBar && navHidden
        if (isDockHidden) {
            // Slide the nav dock into view
            val onShown = MoviesFragmentInvoker(this, 1)
            val dock = navigationDock ?: return
            if (!preferencesRepository.autoHideNavBar) {
                onShown.invoke()
                return
            }
            navAnimator?.cancel()
            val targetTranslationX = -25f * resources.displayMetrics.density
            if (dock.translationX == targetTranslationX) {
                navHidden = false
                animateContentShift(true)
                onShown.invoke()
                return
            }
            val animator = ValueAnimator.ofFloat(
                dock.translationX,
                targetTranslationX
            ).apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
                addUpdateListener(FragmentUpdateListener(this@MoviesFragment, 2))
                addListener(FragmentAnimatorListener(this@MoviesFragment, onShown))
            }
            animator.start()
            navAnimator = animator
            animateContentShift(true)
        } else {
            // Nav dock is already visible
            rowsDelegate.handleNavRequest()
        }
    }

    fun animateContentShift(show: Boolean) {
        // Cancelling first lets a quick show/hide reverse from the current position instead of
        // jumping.
        contentAnimator?.cancel()
        val container = moviesContentContainer ?: return

        val density = resources.displayMetrics.density
        // Content moves 30dp left while the dock is hidden, e.g. -60 px at density 2.0, and back
        // to 0 when it is shown.
        val targetX = if (show) 0f else -30f * density
        // Returns early when already at the target, so repeated requests start no animation.
        if (container.translationX == targetX) return

        contentAnimator = ValueAnimator.ofFloat(container.translationX, targetX).apply {
            duration = if (show) 300L else 1000L
            interpolator = if (show) DecelerateInterpolator() else   android.view.animation.AccelerateInterpolator()
            addUpdateListener(FragmentUpdateListener(this@MoviesFragment, 1))
            start()
        }
    }

    fun hideNavDock() {
        val dock = navigationDock
        // Acts only under auto-hide and only when the dock is not already hidden. Repeated calls
        // while hidden do nothing.
        if (dock != null && preferencesRepository.autoHideNavBar && !navHidden) {
            navAnimator?.cancel()
            val hiddenTranslationX = -76f * resources.displayMetrics.density
            // If the dock already sits at the hidden offset, only the state and the content shift
            // are updated.
            if (dock.translationX == hiddenTranslationX) {
                navHidden = true
                animateContentShift(false)
                return
            }
            val animator = ValueAnimator.ofFloat(
                dock.translationX,
                hiddenTranslationX
            ).apply {
                duration = 1000L
                interpolator = AccelerateInterpolator()
                addUpdateListener(FragmentUpdateListener(this@MoviesFragment, 0))
                addListener(NavDockAnimatorListener(this@MoviesFragment))
            }
            animator.start()
            navAnimator = animator
            animateContentShift(false)
        }
    }

    fun openGrid(contentRow: ContentRow) {
        val requestCode = GridActivity.REQUEST_CODE
        val serverItems = contentRow.items
        // Seed items, when present, are shown instead of the row's own items.
        val displayItems = contentRow.gridSeedItems ?: serverItems
        startActivity(GridActivity.GridIntents.rowItemsIntent(
            requireContext(),
            contentRow.title,
            ArrayList(displayItems),
            contentRow.presentation.name,
            contentRow.rowType.takeIf { it.isNotBlank() },
            "movie",
            dataSourceUrl = contentRow.dataSourceUrl,
            configId = contentRow.rowConfigId,
            defaultSortBy = contentRow.sortBy,
            defaultSortHow = contentRow.sortHow,
        ))
    }

}
