/*
 * Builds the TV home screen by inflating a layout and handing the view, this fragment's view model
 * and its injected services to a BrowseRowsScreen, which holds the rows while the view lives.
 * onViewCreated creates that screen, keeps its rows delegate for navigation requests, and starts
 * badge collection and the periodic refresh on the view lifecycle. onResume and onDestroyView pass
 * on to the screen; the latter releases it and clears the reference. Reselecting the tab asks the
 * view model to reload.
 */
package com.quadevex.ps.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktAuthRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.BrowseRowsScreen
import unnamed.HomeFragmentBase
import unnamed.HomeItemClickHandler
import unnamed.NavigationHost
import unnamed.ReselectListener
import unnamed.shuffleEpisodes
import unnamed.RowsDelegate

/**
 * TV home: the [HomeViewModel] rows (continue watching, Trakt, TMDB lists, addon catalogs,
 * MDBList, as the home row configs say) under a hero that follows the focused card. Rows refresh
 * every minute while the screen is shown, and watched badges follow [WatchedBadgeManager]. A card
 * opens through [HomeItemClickHandler] (debrid files and folders, calendar days, quick-play resume).
 */
@AndroidEntryPoint
class HomeFragment : HomeFragmentBase(), NavigationHost, ReselectListener {

    /**
     * Scoped to the fragment rather than its view, so loaded rows survive the view being destroyed
     * and rebuilt while the fragment stays on the back stack.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Hilt fills the injected fields during attach, before onViewCreated reads them.
     */
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var traktAuthRepository: TraktAuthRepository
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var rateLimiter: RateLimiter
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var addonRepository: AddonRepository
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var addonMetadataClient: AddonMetadataClient
    @Inject lateinit var imageOverrideRepository: ContentImageOverrideRepository
    /**
     * Set only in onViewCreated, so a navigation request before the first view exists would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var rowsDelegate: RowsDelegate
    /**
     * Null before the first view and after onDestroyView; the context menu getter and the
     * lifecycle forwards go through it with safe calls.
     */
    private var screen: BrowseRowsScreen? = null

    /** The screen's context menu, while its view exists. */
    val contextMenuHelper: ContextMenuController? get() = screen?.contextMenu

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_movies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click and long press each get their own HomeItemClickHandler built on this fragment.
        val rows = BrowseRowsScreen(
            this, view, RowsDelegate.Mode.HOME, viewModel,
            sharedViewPool, rowPrefetchManager, dimensionScaler, preferencesRepository,
            contextMenuActionHandler, traktStatusProvider, imageOverrideRepository, tmdbApiService,
            onShuffle = { item -> viewLifecycleOwner.lifecycleScope.launch { shuffleEpisodes(item) } },
            // A watched change made from the context menu reaches the badge manager, for the other screens too.
            onWatchedChanged = { tmdbId, type, watched ->
                viewLifecycleOwner.lifecycleScope.launch { watchedBadgeManager.updateWatchStatus(tmdbId, type, watched) }
            },
            onItemClick = HomeItemClickHandler(this, 0),
            onItemLongPress = HomeItemClickHandler(this, 1),
        )
        // Both fields are set before the coroutines below start, so they can reach the screen's
        // rows.
        screen = rows
        rowsDelegate = rows.rowsDelegate
        // The view lifecycle scope is cancelled when the view is destroyed, so a rebuilt view
        // starts fresh loops instead of piling up copies.
        viewLifecycleOwner.lifecycleScope.launch { collectWatchedBadges() }
        viewLifecycleOwner.lifecycleScope.launch { periodicRefresh() }
    }

    override fun onResume() {
        super.onResume()
        screen?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released before the reference is dropped; from then on contextMenuHelper returns null.
        screen?.release()
        screen = null
    }

    /**
     * Returning false leaves every back press to the caller.
     */
    override fun handleBackPress(): Boolean = false

    override fun onNavRequested() {
        // Uses the delegate of the most recently created view.
        rowsDelegate.handleNavRequest()
    }

    /** Picking home again reloads its rows. */
    override fun onReselect() {
        viewModel.refresh()
    }
}
