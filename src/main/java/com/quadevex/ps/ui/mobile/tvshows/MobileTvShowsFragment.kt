/*
 * Shows TV show content as a vertical list of rows backed by TvShowsViewModel, with
 * swipe-to-refresh and a context menu for each item. onCreateView builds the binding.
 * onViewCreated wires insets, the context menu controller, the row adapter, the RecyclerView and
 * the refresh colours, then starts observing. The view model pushes rows, the loading state and
 * errors to the adapter, the spinner and toasts. Row titles and see-all links open the grid screen
 * through navigation directions.
 */
package com.quadevex.ps.ui.mobile.tvshows

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadevex.ps.R
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.tvshows.TvShowsViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.HiltTvShowsFragmentBase
import unnamed.ListRefreshBinding
import unnamed.CollectionHolder
import unnamed.ContentRow
import unnamed.MoviesFragmentAction
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileTvShowsFragment : HiltTvShowsFragmentBase() {

    companion object {
        /** Navigates with the given row values; the optional ones default to empty. */
        fun navigateToDetails(
            f: MobileTvShowsFragment,
            contentTitle: String,
            rowUrl: String,
            posterUrl: String = "",
            collectionPlatform: String = "",
            collectionGenre: String = "",
            collectionBrowseMode: String = "",
            collectionActionLabel: String = "",
            gridId: String = ""
        ) {
            // Each parameter is passed under a different argument name, so the grid receives these
            // values under those keys. For example, posterUrl goes to networkId and gridId goes to
            // traktCategory.
            val action = TvShowsDirections.toGrid(
                title = contentTitle,
                sourceType = rowUrl,
                networkId = posterUrl,
                username = collectionPlatform,
                listId = collectionGenre,
                traktUrl = collectionBrowseMode,
                genreSlug = collectionActionLabel,
                traktCategory = gridId
            )
            // Uses f's NavController, so f must be attached to a navigation host when this is
            // called.
            f.findNavController().navigate(action)
        }
    }

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    @Inject
    lateinit var tmdbApiService: TMDBApiService

    @Inject
    lateinit var rateLimiter: RateLimiter

    @Inject
    lateinit var imageOverrideRepository: ContentImageOverrideRepository

    /**
     * Created in onViewCreated before observeViewModel runs, because the rows observer submits
     * lists to it.
     */
    private lateinit var contentRowAdapter: CollectionHolder

    val viewModel: TvShowsViewModel by viewModels()
    /**
     * Holds the views from onCreateView until onDestroyView, and is null outside that window.
     */
    private var binding: ListRefreshBinding? = null

    /**
     * Rebuilt on every onViewCreated and tied to the view lifecycle scope, so menu work ends with
     * the view.
     */
    private var contextMenuHandler: ContextMenuController? = null
    /**
     * Passed to the adapter as sharedViewPool so row item views can be shared. It is a fragment
     * field, so it outlives any single view.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_tv_shows, container, false)
        val rowsRecyclerView = ViewBindings.findChildViewById(view, R.id.rows_recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rows_recycler_view)
            )
        val root = view as SwipeRefreshLayout
        // The SwipeRefreshLayout root fills both the root slot and the swipe-refresh slot of the
        // binding.
        binding = ListRefreshBinding(root, rowsRecyclerView, root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen can reload rows when the view model
        // judges them stale.
        viewModel.refreshIfStale()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPaddingInsets(binding!!.recyclerView, true, true)

        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { _, _, _ -> viewModel.refresh() },
            imageOverrides = imageOverrideRepository,
            tmdbService = tmdbApiService
        )

        contentRowAdapter = CollectionHolder(
            titleClickListener = { row -> onViewAllClick(row) },
            itemClickListener = { _, item -> TvShowsItemClickHandler(this, 0).invoke(item) },
            longClickListener = { row, item -> contextMenuHandler?.showMenu(item, row) },
            seeAllListener = { row -> onViewAllClick(row) },
            sharedViewPool = recycledViewPool,
            dimensionScaler = dimensionScaler,
            sortListener = { row -> MoviesFragmentAction(this, 4).invoke(row) }
        )

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Keeps up to 10 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(10)
        }

        binding!!.swipeRefresh.apply {
            setColorSchemeColors(
                android.util.TypedValue().let {
                    requireContext().theme.resolveAttribute(R.attr.colorAccentPrimary, it, true)
                    it.data
                }
            )
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            // A manual pull calls refresh, while onResume only calls refreshIfStale.
            setOnRefreshListener { viewModel.refresh() }
        }

        // This must come after the adapter is assigned, because observers deliver any current
        // value right away.
        observeViewModel()
    }

    /** Opens the whole row in the grid, with the row's own source and sort. */
    private fun onViewAllClick(row: ContentRow) {
        findNavController().navigate(
            TvShowsDirections.toGrid(
                title = row.title,
                sourceType = "row_content",
                contentType = row.contentType,
                rowType = row.rowType,
                dataSourceUrl = row.dataSourceUrl,
                rowConfigId = row.rowConfigId,
                sortBy = row.sortBy,
                sortHow = row.sortHow
            )
        )
    }

    private fun observeViewModel() {
        // Bind rows to UI
        viewModel.rowsState.observe(viewLifecycleOwner) { rows ->
            contentRowAdapter.submitList(rows)
        }

        // Loading indicator
        viewModel.rowsLoading.observe(viewLifecycleOwner) { isRefreshing ->
            binding?.swipeRefresh?.isRefreshing = isRefreshing
        }

        // Show errors as toast
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                android.widget.Toast.makeText(
                    requireContext(),
                    error,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
