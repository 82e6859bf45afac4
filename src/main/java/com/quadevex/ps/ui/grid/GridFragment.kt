/*
 * Shows a paged poster grid fed by GridViewModel LiveData and sizes each card from the screen
 * width, column count and presentation argument. For "network" sources it adds Movies/TV/All
 * filter chips and observes the filtered list. Rows listed in SortCatalog.ROW_CONFIGS also get a
 * sort button, a sort dialog and a key handler. View references are filled in onViewCreated and
 * cleared in onDestroyView. posterAdapter is created inside onViewCreated, so the callbacks that
 * read it only work after that point.
 */
package com.quadevex.ps.ui.grid

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.GridActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog
import com.quadevex.ps.ui.player.VideoPlayerActivity
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.GridFragmentBase
import unnamed.GridKeyEventHandler
import unnamed.Orientation
import unnamed.TvPosterAdapter
import unnamed.SortCatalog

@AndroidEntryPoint
class GridFragment : GridFragmentBase() {

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    @Inject
    lateinit var watchedBadgeManager: WatchedBadgeManager

    internal val viewModel: GridViewModel by viewModels()
    /**
     * Assigned only in onViewCreated. The context menu's onStatusChanged and the load-more
     * callback read it lazily, so they must not fire before then.
     */
    internal lateinit var posterAdapter: TvPosterAdapter
    private lateinit var contextMenuHandler: ContextMenuController

    /**
     * These views stay nullable because onDestroyView clears them, which keeps the fragment from
     * holding a destroyed view hierarchy between onDestroyView and the next onCreateView.
     */
    private var contentGrid: VerticalGridView? = null
    private var loadingIndicator: ProgressBar? = null
    private var gridTitle: TextView? = null
    internal var sortButton: ImageView? = null
    private var errorContainer: View? = null
    private var errorMessage: TextView? = null
    private var retryButton: TextView? = null
    internal var contentFilterContainer: View? = null
    internal var filterAll: TextView? = null
    private var filterMovies: TextView? = null
    private var filterTv: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentGrid = view.findViewById(R.id.content_grid)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        gridTitle = view.findViewById(R.id.grid_title)
        errorContainer = view.findViewById(R.id.error_container)
        errorMessage = view.findViewById(R.id.error_message)
        retryButton = view.findViewById(R.id.retry_button)
        sortButton = view.findViewById(R.id.sort_button)
        contentFilterContainer = view.findViewById(R.id.content_filter_container)
        filterAll = view.findViewById(R.id.filter_all)
        filterMovies = view.findViewById(R.id.filter_movies)
        filterTv = view.findViewById(R.id.filter_tv)

        retryButton?.setOnClickListener {
            viewModel.retry()
        }

        // Clicking anywhere on the error container retries as well, not only the retry button.
        errorContainer?.setOnClickListener {
            viewModel.retry()
        }

        // Show the Movies/TV/All filter only for network grids
        val originType = viewModel.sourceType
        // An empty filter string means all, and the other values are "movie" and "series". The
        // observer selects exactly one chip, because the three comparisons cannot match at the
        // same time.
        if (originType == "network") {
            contentFilterContainer?.visibility = View.VISIBLE
            filterAll?.setOnClickListener { viewModel.setContentFilter("") }
            filterMovies?.setOnClickListener { viewModel.setContentFilter("movie") }
            filterTv?.setOnClickListener { viewModel.setContentFilter("series") }
            viewModel.contentFilter.observe(viewLifecycleOwner) { filter ->
                // Update button selection states
                filterAll?.isSelected = filter.isEmpty()
                filterMovies?.isSelected = filter == "movie"
                filterTv?.isSelected = filter == "series"
            }
        } else {
            contentFilterContainer?.visibility = View.GONE
        }

        val screenId = viewModel.rowType

        // Grids whose rowType has no sort config get neither the sort button nor the key intercept
        // listener.
        if (!SortCatalog.ROW_CONFIGS.containsKey(screenId)) {
            sortButton?.visibility = View.GONE
        } else {
            sortButton?.visibility = View.VISIBLE
            sortButton?.setOnClickListener {
                showSortDialog()
            }

            contentGrid?.let { grid ->
                val presentation = arguments?.getString("presentation")
                // This uses the raw argument string, so only "LANDSCAPE_16_9" gives 4 columns.
                // That matches the count computed later from the parsed Orientation, which keeps
                // the key handler and the grid layout in step.
                val columnCount = if (presentation == "LANDSCAPE_16_9") 4 else 6
                val keyHandler = GridKeyEventHandler(grid, columnCount, this)
                grid.setOnKeyInterceptListener(keyHandler)
            }
        }

        // The onStatusChanged callback redraws every card. It reads posterAdapter only when
        // invoked, so assigning posterAdapter further down is fine as long as no status change
        // arrives first.
        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { _, _, _ -> posterAdapter.notifyDataSetChanged() }
        )

        val presentationName = arguments?.getString("presentation") ?: "PORTRAIT"
        // A missing argument falls back to "PORTRAIT", and an unrecognised name makes valueOf
        // throw IllegalArgumentException, which is also mapped to PORTRAIT.
        val presentation = try {
            Orientation.valueOf(presentationName)
        } catch (e: IllegalArgumentException) {
            Orientation.PORTRAIT
        }

        val isLandscape = presentation == Orientation.LANDSCAPE_16_9
        val columnCount = if (isLandscape) 4 else 6
        val metrics = resources.displayMetrics
        val density = metrics.density

        // Landscape grids get 8dp side padding and 48dp top padding on the parent layout
        if (isLandscape) {
            // The safe cast means no padding is applied if the grid's parent is not a ViewGroup.
            val parentLayout = contentGrid?.parent as? android.view.ViewGroup
            parentLayout?.setPadding(
                (8 * density).toInt(),
                (48 * density).toInt(),
                (8 * density).toInt(),
                0
            )
        }

        val spacingRes = if (isLandscape) R.dimen.grid_item_spacing_landscape else R.dimen.grid_item_spacing_portrait
        val spacing = resources.getDimensionPixelSize(spacingRes)

        // Horizontal space not available to the grid columns
        val horizontalMargins = if (isLandscape) {
            (8 * density).toInt() * 2
        } else {
            (80 * density).toInt() + (48 * density).toInt()
        }
        // Margins plus the gaps between columns are removed before dividing. For example, a
        // portrait grid at density 1 and 1920px wide with 16px spacing loses 80+48=128px and
        // 5×16=80px, leaving 1712px.
        val availableWidth = metrics.widthPixels - horizontalMargins - (spacing * (columnCount - 1))
        // Integer division truncates, so 1712 / 6 gives 285px per column and the remainder is
        // unused.
        val columnWidth = availableWidth / columnCount

        // Multiplying before dividing keeps integer precision. Portrait 285 gives 285×3/2 = 427. A
        // landscape grid at 1920px with 16px spacing has (1920−16−48)/4 = 464, and 464×130/230 =
        // 262.
        val rowHeight = if (isLandscape) {
            (columnWidth * 130 / 230)
        } else {
            (columnWidth * 3 / 2)
        }

        // The first callback hands clicks to ItemClickHandler with no image view. The second calls
        // loadMore whenever focus lands in the last columnCount positions: with 60 items and 6
        // columns, positions 54–59 each trigger it. The third and fourth do nothing, and the fifth
        // opens the context menu for the item.
        posterAdapter = TvPosterAdapter(
            { item, _ -> ItemClickHandler(this).onItemClicked(item, null) },
            // Focus on the last row asks for the next page.
            { _, position -> if (position >= posterAdapter.itemCount - columnCount) viewModel.loadMore() },
            { },
            { },
            { item, _ ->
                contextMenuHandler.showMenu(item)
            },
            presentation,
            viewLifecycleOwner.lifecycleScope,
            dimensionScaler,
            focusHighlightEnabled = preferencesRepository.adaptiveFocusColor,
        )

        // Card size is set after construction, from the values computed above.
        posterAdapter.cardWidth = columnWidth
        posterAdapter.cardHeight = rowHeight
        // Watched changes made elsewhere (details, player) reach the cards while the grid is shown.
        viewLifecycleOwner.lifecycleScope.launch { BadgeCollector(this@GridFragment).run() }

        // Turning off child clipping lets focused cards draw past their cell and the grid's
        // padding. The alignment settings pin focus scrolling to the low edge with every percent
        // offset disabled.
        contentGrid?.apply {
            adapter = posterAdapter
            setNumColumns(columnCount)
            setHasFixedSize(true)
            setClipToPadding(false)
            setClipChildren(false)
            setItemSpacing(spacing)
            setFocusScrollStrategy(VerticalGridView.FOCUS_SCROLL_ALIGNED)
            windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = VerticalGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            itemAlignmentOffset = 0
            itemAlignmentOffsetPercent = VerticalGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
        }

        gridTitle?.text = arguments?.getString("title") ?: getString(R.string.grid_default_title)

        val originTypeForDisplay = viewModel.sourceType
        // Only one list is observed. Network grids take filteredItems so that the filter chips
        // change what is shown, and all other grids take the unfiltered items.
        if (originTypeForDisplay == "network") {
            viewModel.filteredItems.observe(viewLifecycleOwner) { items ->
                posterAdapter.submitList(items)
            }
        } else {
            viewModel.items.observe(viewLifecycleOwner) { items ->
                posterAdapter.submitList(items)
            }
        }

        // Loading hides both the grid and the error. When loading ends, only the grid is shown
        // again, and the error observer hides it once more if an error is set.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingIndicator?.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                contentGrid?.visibility = View.GONE
                errorContainer?.visibility = View.GONE
            } else {
                contentGrid?.visibility = View.VISIBLE
            }
        }

        // A null error only hides the error container. Bringing the grid back is left to the
        // isLoading observer.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                errorContainer?.visibility = View.VISIBLE
                errorMessage?.text = error
                contentGrid?.visibility = View.GONE
            } else {
                errorContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * A debrid file plays only when it has a stream URL; without one the click does nothing. A
     * folder opens a new grid keyed by the item's imdbId, and its addon URL falls back to the
     * "addon_url" argument. Every other type opens the details screen.
     */
    private fun handleItemClick(item: ContentItem, imageView: ImageView?) {
        when (item.itemType) {
            ContentItem.ItemType.DEBRID_FILE -> {
                val url = item.directStreamUrl
                if (url != null) {
                    playVideo(item.title, url)
                }
            }
            ContentItem.ItemType.DEBRID_FOLDER -> {
                // A folder opens as a grid of its own.
                startActivity(GridActivity.debridFolderIntent(requireContext(), item.imdbId, item.title, item.sourceAddonUrl ?: arguments?.getString("addon_url")))
            }
            else -> {
                navigateToDetail(item)
            }
        }
    }

    private fun navigateToDetail(item: ContentItem) {
        DetailsActivity.launch(requireContext(), item)
    }

    /**
     * Builds the sort menu for the current rowType. Each entry's sortHow is the direction it will
     * apply when picked. That lets the active entry flip direction, while inactive entries start
     * at their own default direction.
     */
    internal fun showSortDialog() {
        val screenId = viewModel.rowType
        val availableSorts = SortCatalog.getSortOptions(screenId)

        // With no sort options for this row, no dialog is shown.
        if (availableSorts.isEmpty()) {
            return
        }

        val currentSortKey = viewModel.sortKey
        val currentDirection = viewModel.sortDirection
        val defaultSort = SortCatalog.getDefaultSort(screenId)

        val sortOptions = mutableListOf<ContextMenuAction.SortOptionItem>()

        // Add "Reset to Default" option
        if (currentSortKey != null) {
            // The reset entry appears only while an override is active. Its "default" key is
            // turned into onSortChanged(null, null) in the selection callback.
            sortOptions.add(
                ContextMenuAction.SortOptionItem(
                    sortBy = "default",
                    sortHow = "asc",
                    label = getString(R.string.sort_reset_default),
                    isActive = false
                )
            )
        }

        availableSorts.forEach { config ->
            val sortKey = config.sortBy
            val isCurrentSort = sortKey == currentSortKey
            // With no override, the catalog's default sort is marked active. Its label has no
            // direction indicator and it keeps its default direction, because the branch below
            // requires a non-null currentSortKey.
            val isDefaultSort = currentSortKey == null && defaultSort?.sortBy == sortKey

            // If no override is active, the default sort should show as active
            val displayAsActive = isCurrentSort || isDefaultSort

            // For the current sort option, show indicator and next direction
            val displayLabel: String
            var nextDirection: String

            // For example, with current key "title" and direction "asc", the entry reads "Title
            // (ascending)" and carries sortHow "desc", so selecting it again reverses the order. A
            // null current direction falls back to the option's defaultDirection.
            if (displayAsActive && currentSortKey != null) {
                // Use current overridden direction, or this option's direction
                val activeDirection = currentDirection ?: config.defaultDirection
                // Show active direction in label
                val directionIndicator = if (activeDirection == "asc") {
                    "  (${getString(R.string.sort_ascending)})"
                } else {
                    "  (${getString(R.string.sort_descending)})"
                }
                displayLabel = "${config.label}$directionIndicator"
                // Next direction is the opposite of current
                nextDirection = if (activeDirection == "asc") "desc" else "asc"
            } else {
                // No override active for this option: use its default direction
                displayLabel = config.label
                nextDirection = config.defaultDirection
            }

            sortOptions.add(
                ContextMenuAction.SortOptionItem(
                    sortBy = sortKey,
                    sortHow = nextDirection,
                    label = displayLabel,
                    isActive = displayAsActive
                )
            )
        }

        val gridTitle = arguments?.getString("title") ?: getString(R.string.grid_default_title)
        // The cast in the callback holds because every action passed in is a SortOptionItem.
        ContextMenuDialog.Launcher.show(
            context = requireContext(),
            title = getString(R.string.sort_dialog_title, gridTitle),
            actions = sortOptions
        ) { selectedOption ->
            selectedOption as ContextMenuAction.SortOptionItem
            // "default" clears the sort.
            if (selectedOption.sortBy == "default") viewModel.onSortChanged(null, null)
            else viewModel.onSortChanged(selectedOption.sortBy, selectedOption.sortHow)
        }
    }

    internal fun playVideo(title: String, url: String) {
        val intent = Intent(requireContext(), VideoPlayerActivity::class.java).apply {
            // Only the text after the last "/" is used as the player title: "Show/S01/ep1.mkv"
            // becomes "ep1.mkv", and a title with no slash is passed unchanged.
            putExtra("title", title.substringAfterLast("/"))
            putExtra("video_url", url)
        }
        startActivity(intent)
    }

    companion object {
        /** Several files of one debrid item open as a grid of their own, each playing its stream. */
        internal fun openGridActivity(fragment: GridFragment, title: String, videos: List<GridViewModel.Stream>, addonUrl: String) {
            // Each stream becomes a DEBRID_FILE item keyed by the hash of its URL and titled by
            // fileName, or by name when fileName is null.
            val items = videos.map {
                ContentItem(
                    id = it.url.hashCode(), itemType = ContentItem.ItemType.DEBRID_FILE, title = it.fileName ?: it.name,
                    directStreamUrl = it.url, sourceAddonUrl = addonUrl,
                )
            }
            // The items are copied into an ArrayList for the intent, and the new grid always uses
            // the PORTRAIT presentation.
            fragment.startActivity(GridActivity.rowItemsIntent(fragment.requireContext(), title, ArrayList(items), "PORTRAIT"))
        }
    }

    /**
     * Running this on every resume makes a dim setting changed on another screen apply on return.
     * The preference is a percentage, so 40 gives alpha 0.4.
     */
    override fun onResume() {
        super.onResume()
        // Apply background dim overlay from settings
        view?.findViewById<android.view.View>(R.id.background_dim_overlay)?.alpha =
            preferencesRepository.backgroundDimOpacity / 100f
    }

    /**
     * Views are dropped before super.onDestroyView so nothing here still points at the old
     * hierarchy once the view is gone.
     */
    override fun onDestroyView() {
        contentGrid = null
        loadingIndicator = null
        gridTitle = null
        sortButton = null
        errorContainer = null
        errorMessage = null
        retryButton = null
        contentFilterContainer = null
        filterAll = null
        filterMovies = null
        filterTv = null
        super.onDestroyView()
    }

}
