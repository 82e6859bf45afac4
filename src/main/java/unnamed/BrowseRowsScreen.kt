/*
 * Runs a TV browse screen built from collaborators created in declaration order. Focus reaches
 * ContentLoader, which after a pause calls showHero. showHero drives BackdropController,
 * HeroLogoLoader and ViewFadeController. ContextMenuController reports watched-state changes back
 * to the rows adapter and sort changes back to the view model. RowsDelegate is bound to the view
 * model's flows in init and routes clicks, long presses, view-more and dock buttons to the
 * handlers here. All coroutine work uses the view lifecycle scope, so it stops when the view is
 * destroyed.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.GridActivity
import com.quadevex.ps.MainActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.base.BaseContentViewModel
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.util.DimensionScaler

/**
 * The hero and rows of a TV browse screen (home, TV shows) on the fragment_movies layout: rows
 * come from the screen's [BaseContentViewModel], the hero follows the focused card (backdrop,
 * logo, title and info), a card opens its details, a long press opens its context menu (watched
 * state, lists, row sort), a row's view-more tile opens the row in the grid, and the dock
 * switches screens through [MainActivity.navigateTo]. A screen may hand in its own card click and
 * long press handlers.
 */
class BrowseRowsScreen(
    private val fragment: Fragment,
    view: View,
    mode: RowsDelegate.Mode,
    private val viewModel: BaseContentViewModel,
    sharedViewPool: RecyclerView.RecycledViewPool,
    rowPrefetchManager: RowPrefetchManager,
    dimensionScaler: DimensionScaler,
    private val preferences: PreferencesRepository,
    contextMenuActionHandler: ContextMenuActionHandler,
    traktStatusProvider: TraktStatusProvider,
    imageOverrides: ContentImageOverrideRepository,
    tmdbApiService: TMDBApiService,
    onShuffle: ((ContentItem) -> Unit)? = null,
    onWatchedChanged: ((Int, ContentItem.ItemType, Boolean) -> Unit)? = null,
    onItemClick: ((ContentItem, ImageView) -> Unit)? = null,
    onItemLongPress: ((ContentItem, ContentRow) -> Unit)? = null,
) {
    /**
     * The views are looked up once from the fragment's layout. Each non-null property throws at
     * construction if its id is missing from the view.
     */
    private val heroTitle: TextView = view.findViewById(R.id.hero_title)
    private val heroMetadata: TextView = view.findViewById(R.id.hero_metadata)
    private val heroGenre: TextView = view.findViewById(R.id.hero_genre_text)
    private val heroOverview: TextView = view.findViewById(R.id.hero_overview)
    private val heroCast: TextView = view.findViewById(R.id.hero_cast)
    private val heroTagline: TextView = view.findViewById(R.id.hero_tagline)
    private val dimOverlay: View = view.findViewById(R.id.background_dim_overlay)
    private val backdrop = BackdropController(
        fragment,
        view.findViewById(R.id.hero_backdrop),
        view.findViewById(R.id.hero_backdrop_incoming),
        view.findViewById(R.id.ambient_background_overlay),
        view.findViewById(R.id.hero_sidecar),
        view.findViewById(R.id.sidecar_scrim),
    )
    private val logoLoader = HeroLogoLoader(fragment, view.findViewById(R.id.hero_logo), heroTitle)
    private val infoFader = ViewFadeController(view.findViewById(R.id.hero_info_container))
    /**
     * Focus changes reach showHero only through this loader, so quick moves along a row give one
     * hero update. Its jobs run in the view lifecycle scope and end with the view.
     */
    private val heroSync = ContentLoader(fragment.viewLifecycleOwner, ::showHero)
    /**
     * rowsDelegate is declared below. The status lambda reads it only when a watched change is
     * reported, which is after construction has finished. Sort changes go back to the view model,
     * keyed by the row config id.
     */
    val contextMenu: ContextMenuController = ContextMenuController(
        fragment.requireContext(), fragment.viewLifecycleOwner.lifecycleScope, contextMenuActionHandler, traktStatusProvider,
        onStatusChanged = { tmdbId, type, watched ->
            rowsDelegate.adapter?.notifyWatchChanged(tmdbId)
            onWatchedChanged?.invoke(tmdbId, type, watched)
        },
        imageOverrides = imageOverrides,
        tmdbService = tmdbApiService,
        onSortChanged = { rowConfigId, sortBy, sortHow -> viewModel.updateRowSort(rowConfigId, sortBy, sortHow) },
        onShuffle = onShuffle,
    )

    /**
     * Built after contextMenu because the default long-press handler calls it. A caller's
     * onItemLongPress replaces the menu entirely. onItemSelected reads preferGridView on each
     * click. Trailers on focus are off here. The trailer delay, focus colour and sound settings
     * are read once, with seconds turned into milliseconds (3 becomes 3000). loadingStateListener
     * gets a ContentRow for openGrid, and onRequestBackdrop gets a dock Section.
     */
    val rowsDelegate: RowsDelegate = RowsDelegate(
        fragment = fragment,
        viewLifecycleOwner = fragment.viewLifecycleOwner,
        navButtons = RowsDelegate.NavButtons(
            view.findViewById(R.id.nav_search), view.findViewById(R.id.nav_home), view.findViewById(R.id.nav_movies),
            view.findViewById(R.id.nav_tv_shows), view.findViewById(R.id.nav_library), view.findViewById(R.id.nav_settings),
        ),
        mode = mode,
        contentRowsView = view.findViewById(R.id.content_rows),
        loadingIndicator = view.findViewById(R.id.loading_indicator),
        sharedViewPool = sharedViewPool,
        rowPrefetchManager = rowPrefetchManager,
        heroSyncManager = heroSync,
        // Genre, network, collection and list cards open their own screens; titles open details.
        onItemSelected = onItemClick ?: { item, _ -> if (!NavigationHelper.openContentItem(fragment, item, preferences.preferGridView)) openDetails(fragment, item) },
        onItemClicked = onItemLongPress ?: { item, row -> contextMenu.showMenu(item, row) },
        contextMenuListener = {},
        loadingStateListener = ::openGrid,
        onRequestBackdrop = { openSection(fragment, it) },
        edgeFadeBgColor = null,
        lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope,
        dimensionScaler = dimensionScaler,
        trailerOnFocusEnabled = false,
        trailerDelayMs = preferences.trailerOnFocusDelaySeconds * 1000L,
        onRequestTrailerPlay = { _, _, _ -> },
        adaptiveFocusColor = preferences.adaptiveFocusColor,
        navigationSoundsEnabled = preferences.navigationSoundsEnabled,
    )

    init {
        // Runs after both delegates exist. It starts collecting the rows, loading, readiness,
        // first item and error state.
        rowsDelegate.bind(viewModel.rowsState, viewModel.loading, viewModel.contentReady, viewModel.firstItem, viewModel.errorMessage)
    }

    /** Settings may have changed while the screen was hidden. */
    fun onResume() {
        // The stored opacity is a percentage, so 40 becomes alpha 0.4.
        dimOverlay.alpha = preferences.backgroundDimOpacity / 100f
        viewModel.refreshIfStale()
    }

    fun release() {
        // Drops the job RowsDelegate posted on its handler, so it cannot run after the screen is
        // released.
        rowsDelegate.handler.removeCallbacks(rowsDelegate.pendingRunnable)
        logoLoader.clear()
        backdrop.reset()
    }

    /** The whole row in the grid screen; seed items, when present, are shown instead of the row's own. */
    private fun openGrid(row: ContentRow) {
        // The items are copied into an ArrayList for the intent. A blank row type is sent as null.
        fragment.startActivity(
            GridActivity.GridIntents.rowItemsIntent(
                fragment.requireContext(), row.title, ArrayList(row.gridSeedItems ?: row.items), row.presentation.name,
                row.rowType.takeIf { it.isNotBlank() }, row.contentType, row.dataSourceUrl, row.rowConfigId, row.sortBy, row.sortHow,
            ),
        )
    }

    private fun showHero(item: ContentItem) {
        // Uses the poster when there is no backdrop, and passes the default background drawable
        // along with it.
        backdrop.loadBackdrop(
            item.backdropUrl ?: item.posterUrl,
            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.default_background),
            null,
        )
        // An empty logo URL counts as no logo.
        logoLoader.loadLogo(item.logoUrl?.takeIf { it.isNotEmpty() }, true)
        // The text fields are set only in the callback given to runAfterFadeOut, not immediately.
        infoFader.runAfterFadeOut {
            heroTitle.text = item.title
            // Missing parts are dropped before joining. For example, year 2020, no runtime or
            // certification, and rating 7.84 give "2020  •  7.8". The rating uses one decimal in
            // the default locale.
            heroMetadata.text = listOfNotNull(item.year, item.runtime, item.certification, item.rating?.let { "%.1f".format(it) })
                .joinToString("  •  ")
            heroGenre.text = item.genres
            heroOverview.text = item.overview
            heroTagline.text = item.tagline
            heroCast.text = rowsDelegate.formatHeroCastText(item.cast)
        }
    }

    companion object {
        /** A movie or show card opens its details screen (continue-watching cards at their episode). */
        fun openDetails(fragment: Fragment, item: ContentItem) {
            // Non-content cards do nothing. A detached fragment also returns early, before
            // requireContext could throw.
            if (!item.isContent || !fragment.isAdded) return
            DetailsActivity.launch(fragment.requireContext(), item)
        }

        /** A dock button: its screen in MainActivity, or the settings screen. */
        fun openSection(fragment: Fragment, section: RowsDelegate.Section) {
            // Outside MainActivity the dock buttons do nothing.
            val activity = fragment.activity as? MainActivity ?: return
            when (section) {
                RowsDelegate.Section.SEARCH -> activity.navigateTo(MainActivity.Destination.SEARCH)
                RowsDelegate.Section.HOME -> activity.navigateTo(MainActivity.Destination.HOME)
                RowsDelegate.Section.MOVIES -> activity.navigateTo(MainActivity.Destination.MOVIES)
                RowsDelegate.Section.TV_SHOWS -> activity.navigateTo(MainActivity.Destination.TV_SHOWS)
                RowsDelegate.Section.LIBRARY -> activity.navigateTo(MainActivity.Destination.LIBRARY)
                // Settings is a destination in the fragment's navigation graph, not a MainActivity
                // destination.
                RowsDelegate.Section.SETTINGS -> fragment.findNavController().navigate(R.id.settingsFragment)
            }
        }
    }
}
