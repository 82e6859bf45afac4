/*
 * Builds a BrowseRowsScreen once the view exists, passing it this fragment, the view, the TV_SHOWS
 * mode, the view model and the injected services. It forwards resume, navigation requests and
 * teardown to that screen. The screen only exists between onViewCreated and onDestroyView, and
 * every call to it uses a safe call, so calls outside that window do nothing. Reselecting the tab
 * goes to the view model instead, which outlives the view.
 */
package com.quadevex.ps.ui.tvshows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.RateLimiter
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
import unnamed.BrowseRowsScreen
import unnamed.Hilt_TvShowsFragment
import unnamed.NavigationHost
import unnamed.ReselectListener
import unnamed.RowsDelegate
import unnamed.TvShowsItemActions

/**
 * TV shows tab: the [TvShowsViewModel] rows (the shows row configs) under a hero that follows the
 * focused card, with the navigation dock on the left. A card opens through [TvShowsItemActions]
 * (a calendar day opens its shows).
 */
@AndroidEntryPoint
class TvShowsFragment : Hilt_TvShowsFragment(), NavigationHost, ReselectListener {

    val viewModel: TvShowsViewModel by viewModels()
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var tmdbApiService: TMDBApiService
    @Inject lateinit var rateLimiter: RateLimiter
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var addonMetadataClient: AddonMetadataClient
    @Inject lateinit var imageOverrideRepository: ContentImageOverrideRepository
    /**
     * Set in onViewCreated and cleared in onDestroyView; while it is null, contextMenuHelper is
     * null too.
     */
    private var screen: BrowseRowsScreen? = null

    /** The screen's context menu, while its view exists. */
    val contextMenuHelper: ContextMenuController? get() = screen?.contextMenu

    /**
     * The view is inflated from the fragment_movies layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_movies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One action class handles both gestures, chosen by the number passed in: 0 for a click, 1
        // for a long press.
        screen = BrowseRowsScreen(
            this, view, RowsDelegate.Mode.TV_SHOWS, viewModel,
            sharedViewPool, rowPrefetchManager, dimensionScaler, preferencesRepository,
            contextMenuActionHandler, traktStatusProvider, imageOverrideRepository, tmdbApiService,
            onItemClick = TvShowsItemActions(this, 0),
            onItemLongPress = TvShowsItemActions(this, 1),
        )
    }

    override fun onResume() {
        super.onResume()
        // Lets the screen run its own work on every return to this tab.
        screen?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The screen is released and then dropped, so nothing holds the old view after it has been
        // destroyed.
        screen?.release()
        screen = null
    }

    /**
     * Back is never handled here, so the host always handles it.
     */
    override fun handleBackPress(): Boolean = false

    override fun onNavRequested() {
        // Goes to the screen's rows delegate; nothing happens while there is no view.
        screen?.rowsDelegate?.handleNavRequest()
    }

    /** Picking TV shows again reloads its rows. */
    override fun onReselect() {
        // Reaches the view model even when no view exists.
        viewModel.refresh()
    }
}
