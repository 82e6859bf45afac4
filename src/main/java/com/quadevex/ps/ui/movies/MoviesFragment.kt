/*
 * Hosts the movies tab by handing the inflated layout to a BrowseRowsScreen, which is built with
 * the view model and injected services and then follows the view's resume and destroy calls. The
 * rest of the code slides the navigation dock and the content container sideways with
 * ValueAnimators. With auto-hide on, hideNavDock moves both to the left, and onNavRequested brings
 * them back before passing the request to the rows delegate. navHidden and navAnimator together
 * hold the dock's state, so each dock animation first cancels the one still running.
 */
package com.quadevex.ps.ui.movies

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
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
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BrowseRowsScreen
import unnamed.MoviesFragmentBase
import unnamed.NavigationHost
import unnamed.ReselectListener
import unnamed.RowsDelegate
import unnamed.WatchedBadgeLambda

/**
 * Movies tab screen. Rows come from the [MoviesViewModel] through RowsDelegate ([BrowseRowsScreen]),
 * the hero area follows the focused card, and the navigation dock can slide out of view when
 * auto-hide is on.
 */
@AndroidEntryPoint
class MoviesFragment : MoviesFragmentBase(), NavigationHost, ReselectListener {

    private val viewModel: MoviesViewModel by viewModels()
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var imageOverrideRepository: ContentImageOverrideRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var addonMetadataClient: AddonMetadataClient
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager

    private var navigationDock: View? = null
    /**
     * True only after a hide animation ends, or when the dock already sat at the hidden offset. It
     * stays false while a hide is still running, which is why onNavRequested also checks
     * navAnimator.
     */
    private var navHidden = false
    private var navAnimator: ValueAnimator? = null
    private var contentAnimator: ValueAnimator? = null
    private var moviesContentContainer: View? = null
    private var screen: BrowseRowsScreen? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationDock = view.findViewById(R.id.navigation_dock)
        moviesContentContainer = view.findViewById(R.id.movies_content_container)
        // The watched callback launches on the view lifecycle scope, so badge work started here is
        // cancelled when the view is destroyed.
        screen = BrowseRowsScreen(
            this, view, RowsDelegate.Mode.MOVIES, viewModel,
            sharedViewPool, rowPrefetchManager, dimensionScaler, preferencesRepository,
            contextMenuActionHandler, traktStatusProvider, imageOverrideRepository, tmdbApiService,
            onWatchedChanged = { tmdbId, type, watched ->
                viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeLambda(this@MoviesFragment, tmdbId, type, watched).invoke() }
            },
        )

        val dock = navigationDock
        if (dock != null) {
            if (!preferencesRepository.autoHideNavBar) {
                // Without auto-hide the dock rests at -28dp, which is -56px at density 2. It is
                // never animated in this mode, because both animating methods require
                // autoHideNavBar.
                dock.translationX = -28f * resources.displayMetrics.density
            } else {
            // Start with the nav dock in its visible auto-hide position
            dock.translationX = -25f * resources.displayMetrics.density
            navHidden = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        screen?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navAnimator?.cancel()
        navAnimator = null
        screen?.release()
        screen = null
    }

    override fun handleBackPress(): Boolean = false

    /** Picking movies again reloads its rows (MainActivity's reselectable destinations). */
    override fun onReselect() {
        viewModel.refresh()
    }

    override fun onNavRequested() {
        // Is the nav dock currently auto-hidden?
        val isDockHidden = preferencesRepository.autoHideNavBar && (navHidden || navAnimator != null)
        if (isDockHidden) {
            // Slide the nav dock into view
            val onShown = { screen?.rowsDelegate?.handleNavRequest() }
            val dock = navigationDock ?: return
            if (!preferencesRepository.autoHideNavBar) {
                onShown.invoke()
                return
            }
            // Cancelling a ValueAnimator runs its onAnimationEnd listener. An interrupted hide
            // therefore sets navHidden to true and clears navAnimator before the new animator
            // replaces it.
            navAnimator?.cancel()
            // The visible auto-hide offset is -25dp, or -50px at density 2, the same start
            // position that onViewCreated sets.
            val targetTranslationX = -25f * resources.displayMetrics.density
            // An exact float match means the dock is already in place, so only the state, the
            // content shift and the callback are needed.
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
                addUpdateListener { dock.translationX = it.animatedValue as Float }
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        navHidden = false
                        navAnimator = null
                        // The rows delegate hears about the nav request only after the dock has
                        // finished sliding in.
                        onShown()
                    }
                })
            }
            animator.start()
            navAnimator = animator
            animateContentShift(true)
        } else {
            // Nav dock is already visible
            screen?.rowsDelegate?.handleNavRequest()
        }
    }

    /**
     * Moves the content container in step with the dock, to 0 when showing or to -30dp (-60px at
     * density 2) when hiding. It uses the same timing as the dock: 300ms decelerate to show,
     * 1000ms accelerate to hide.
     */
    fun animateContentShift(show: Boolean) {
        contentAnimator?.cancel()
        val container = moviesContentContainer ?: return

        val density = resources.displayMetrics.density
        val targetX = if (show) 0f else -30f * density
        // The cancel above has already stopped any slide in the other direction, so a container
        // that is already at the target needs no new animator.
        if (container.translationX == targetX) return

        contentAnimator = ValueAnimator.ofFloat(container.translationX, targetX).apply {
            duration = if (show) 300L else 1000L
            interpolator = if (show) DecelerateInterpolator() else   android.view.animation.AccelerateInterpolator()
            addUpdateListener { container.translationX = it.animatedValue as Float }
            start()
        }
    }

    fun hideNavDock() {
        val dock = navigationDock
        // Runs only with auto-hide on and the dock not yet marked hidden, so repeated calls do
        // nothing once a hide has finished.
        if (dock != null && preferencesRepository.autoHideNavBar && !navHidden) {
            navAnimator?.cancel()
            // -76dp (-152px at density 2) puts the dock 51dp past its visible -25dp position.
            val hiddenTranslationX = -76f * resources.displayMetrics.density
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
                addUpdateListener { dock.translationX = it.animatedValue as Float }
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        navHidden = true
                        // navHidden becomes true only at the end of the hide, so until then
                        // onNavRequested detects the hide through the non-null navAnimator.
                        navAnimator = null
                    }
                })
            }
            animator.start()
            navAnimator = animator
            animateContentShift(false)
        }
    }
}
