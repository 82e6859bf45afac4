/*
 * Shows a poster grid for one content source, with a toolbar, an optional sort picker and, for
 * network sources, a movie/TV filter. The view binding exists only between onCreateView and
 * onDestroyView, and onViewCreated wires the toolbar, context menu, adapter and LiveData observers
 * in that window. Item lists from GridViewModel go into the adapter and decide whether the grid or
 * the empty state shows. Scrolling near the end asks the view model for more items, and the column
 * count comes from screen width and poster size.
 */
package com.quadevex.ps.ui.mobile.grid

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.databinding.FragmentMobileGridBinding
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.grid.GridViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.MobileGridFragmentArgs
import unnamed.MobilePosterAdapter
import unnamed.SortCatalog
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileGridFragment : BaseFragment() {

    private val navArgs: MobileGridFragmentArgs by navArgs()
    private val viewModel: GridViewModel by viewModels()
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    /**
     * Created in onViewCreated, so it is null until the view exists, which is why the long-press
     * callback uses a safe call on it.
     */
    private var contextMenu: ContextMenuController? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so a binding!! access outside that
     * span throws.
     */
    private var binding: FragmentMobileGridBinding? = null

    private val gridColumnCount: Int
        get() {
            val posterSize = dimensionScaler.getPosterSize()
            val ds = resources.displayMetrics.density
            val marginPx = (8 * ds).toInt()
            // Columns are the number of poster-plus-margin cells that fit across the screen,
            // clamped to 2..8. For example, 1080 px wide with 300 px posters and density 2.75
            // gives a 22 px margin, and 1080 / 322 = 3 columns.
            return (resources.displayMetrics.widthPixels / (posterSize + marginPx))
                .coerceIn(2, 8)
        }

    /**
     * Only the items decide whether the grid shows. The empty message also needs loading to be
     * over, so an empty list during a load shows neither view.
     */
    private fun updateEmptyState(items: List<*>) {
        val isEmpty = items.isEmpty()
        val isLoading = viewModel.isLoading.value == true
        binding!!.gridRecyclerView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding!!.emptyState.visibility = if (isEmpty && !isLoading) View.VISIBLE else View.GONE
    }

    private lateinit var gridAdapter: MobilePosterAdapter

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new width changes widthPixels, so the existing GridLayoutManager gets a new span count
        // instead of being rebuilt.
        val layoutManager = binding!!.gridRecyclerView.layoutManager as? GridLayoutManager
        layoutManager?.spanCount = gridColumnCount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobileGridBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy, because the fragment instance can
        // outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar takes the top system inset and the grid takes the bottom one.
        ViewInsetsUtils.applyPaddingInsets(binding!!.toolbar, top = true, bottom = false)
        ViewInsetsUtils.applyPaddingInsets(binding!!.gridRecyclerView, top = false, bottom = true)

        // Receives the view lifecycle scope, so coroutines launched in that scope end with the
        // view.
        contextMenu = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
        )

        // Setup toolbar
        binding!!.toolbar.title = navArgs.title
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Setup sort menu (only for row-based grids that support sorting)
        if (viewModel.rowType in SortCatalog.ROW_CONFIGS) {
            // The sort item stays hidden unless the row type has a sort config. The listener
            // returns true only for that item, so other items are not consumed.
            val sortItem = binding!!.toolbar.menu.findItem(R.id.action_sort)
            sortItem?.isVisible = true
            binding!!.toolbar.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.action_sort) {
                    showSortPicker()
                    true
                } else false
            }
        }

        // Show TV/Movies filter only for network grids
        if (viewModel.sourceType == "network") {
            binding!!.contentFilterContainer.visibility = View.VISIBLE
            // Each button passes a content filter key to the view model, which drives the
            // filteredItems list observed below.
            binding!!.filterAll.setOnClickListener { viewModel.setContentFilter("") }
            binding!!.filterMovies.setOnClickListener { viewModel.setContentFilter("movie") }
            binding!!.filterTv.setOnClickListener { viewModel.setContentFilter("series") }
            viewModel.networkInfo.observe(viewLifecycleOwner) { info ->
                if (info?.movieCount == 0) {
                    binding!!.filterMovies.visibility = View.GONE
                    binding!!.filterAll.visibility = View.GONE
                } else {
                    binding!!.filterMovies.visibility = View.VISIBLE
                    binding!!.filterAll.visibility = View.VISIBLE
                }
            }
        } else {
            binding!!.contentFilterContainer.visibility = View.GONE
        }

        // Setup grid
        gridAdapter = MobilePosterAdapter(
            onItemClick = { item -> GridItemNavigation(this, 0).invoke(item) },
            onItemLongClick = { item -> contextMenu?.showMenu(item) },
            onNearEnd = { viewModel.loadMore() },
            scaler = dimensionScaler,
        )
        // The span count uses the same width rule as onConfigurationChanged, and the adapter's
        // onNearEnd calls loadMore, so scrolling drives paging.
        binding!!.gridRecyclerView.layoutManager = GridLayoutManager(requireContext(), gridColumnCount)
        binding!!.gridRecyclerView.adapter = gridAdapter

        // Observe ViewModel
        if (viewModel.sourceType == "network") {
            // Network grids read the filtered list so the movie/TV buttons take effect, while
            // other sources read the raw items. Both paths feed the adapter and the empty-state
            // check.
            viewModel.filteredItems.observe(viewLifecycleOwner) { items -> gridAdapter.submitList(items); updateEmptyState(items) }
        } else {
            viewModel.items.observe(viewLifecycleOwner) { items -> gridAdapter.submitList(items); updateEmptyState(items) }
        }

        // The progress bar follows loading on its own. The empty state is re-checked only when a
        // new item list arrives.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding!!.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            // Error state
        }

        viewModel.hasMore.observe(viewLifecycleOwner) { hasMore ->
            // More items available
        }

    }

    /**
     * For the details action, maps MOVIE to content type "movie" and TV_SHOW to "tv", passing the
     * item and its tmdbId. A null item or any other type does nothing.
     */
    private fun navigateToMediaItem(item: ContentItem?) {
        // Only movies and TV shows navigate.
        if (item == null) return

        when (item.itemType) {
            ContentItem.ItemType.MOVIE -> {
                findNavController().navigate(
                    MobileGridFragmentDirections.actionMobileGridToDetails(
                        contentItem = item,
                        contentType = "movie",
                        tmdbId = item.tmdbId
                    )
                )
            }
            ContentItem.ItemType.TV_SHOW -> {
                findNavController().navigate(
                    MobileGridFragmentDirections.actionMobileGridToDetails(
                        contentItem = item,
                        contentType = "tv",
                        tmdbId = item.tmdbId
                    )
                )
            }
            else -> {
                // Other media types are not opened from the grid
            }
        }
    }

    private fun showSortPicker() {
        val sorts = SortCatalog.getSortOptions(viewModel.rowType)
        val labels = sorts.map { it.label }.toTypedArray()
        // indexOfFirst yields -1 when the current key matches no option, so the dialog opens with
        // nothing checked.
        val currentIndex = sorts.indexOfFirst { it.sortBy == viewModel.sortKey }

        // Declared before assignment so that the choice callback, built inside the same
        // expression, can dismiss its own dialog.
        lateinit var dialog: androidx.appcompat.app.AlertDialog
        dialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Sort by")
            .setSingleChoiceItems(labels, currentIndex) { _, which ->
                dialog.dismiss()
                // Applies the chosen key with that option's default direction, then shows the
                // option label after the base title, separated by " · ".
                viewModel.onSortChanged(sorts[which].sortBy, sorts[which].defaultDirection)
                binding!!.toolbar.title = "${navArgs.title} · ${sorts[which].label}"
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    fun navigateToMobileGrid(
        title: String,
        sourceType: String,
        networkId: String = "",
        username: String = "",
        listId: String = "",
        traktUrl: String = "",
        genreSlug: String = "",
        traktCategory: String = ""
    ) {
        // Blank defaults are still written, so every key is present in the bundle that the global
        // action receives as its arguments.
        val bundle = Bundle().apply {
            putString("title", title)
            putString("source_type", sourceType)
            putString("network_id", networkId)
            putString("username", username)
            putString("list_id", listId)
            putString("trakt_url", traktUrl)
            putString("genre_slug", genreSlug)
            putString("trakt_category", traktCategory)
        }
        // findNavController needs the fragment to be attached, so a detached fragment returns
        // before navigating.
        if (!isAdded) return
        // NavController throws IllegalArgumentException when the action cannot be resolved from
        // the current destination. That failure is logged instead of crashing.
        try {
            findNavController().navigate(R.id.action_global_to_mobileGrid, bundle)
        } catch (e: IllegalArgumentException) {
            Log.e("MobileGridFragment", "Navigation failed: ${e.message}")
        }
    }
}
