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
            val action = TvShowsDirections.actionTvShowsToGrid(
                contentTitle = contentTitle,
                rowUrl = rowUrl,
                posterUrl = posterUrl,
                collectionPlatform = collectionPlatform,
                collectionGenre = collectionGenre,
                collectionBrowseMode = collectionBrowseMode,
                collectionActionLabel = collectionActionLabel,
                gridId = gridId
            )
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

    private lateinit var contentRowAdapter: CollectionHolder

    private val viewModel: TvShowsViewModel by viewModels()
    private var binding: ListRefreshBinding? = null

    private var contextMenuHandler: ContextMenuController? = null
    /**
     * One pool serves every row, so item views scrolled out of one row can be reused by another
     * instead of being inflated again.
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
        // The SwipeRefreshLayout is both the root and the refresh view, so it fills two binding
        // slots.
        binding = ListRefreshBinding(root, rowsRecyclerView, root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rows reload every time the screen returns to the foreground, not only when it is first
        // created.
        viewModel.refreshOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPaddingInsets(binding!!.recyclerView, true, true)

        // Built on the view lifecycle scope, so its coroutines stop when the view is destroyed
        // rather than when the fragment is.
        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            null,
            isOnWatchlist = { item -> viewModel.isOnWatchList(item.id) },
            isInCollection = { item -> viewModel.isOnCollection(item.id) },
            imageOverrideRepository = imageOverrideRepository,
            tmdbApiService = tmdbApiService,
            onUnhatItem = { contentId -> viewModel.unhatItem(contentId) }
        )

        // Must be assigned before observeViewModel runs, because its observers use this lateinit
        // adapter and would throw if it were unset.
        contentRowAdapter = CollectionHolder(
            onContentItemFocused = TvShowsItemClickHandler(this, 0),
            onContentItemClick = { item -> onContentItemClick(item) },
            onContentItemLongPress = { item -> contextMenuHandler?.show(item) },
            onViewAllClick = { row -> onViewAllClick(row) },
            sharedRecycledPool = recycledViewPool,
            dimensionScaler = dimensionScaler,
            onContentBound = { setLastGridItemId(it) }
        )

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Keeps up to 10 off-screen rows bound, so scrolling back a short way does not rebind
            // them.
            setItemViewCacheSize(10)
        }

        binding!!.swipeRefresh.apply {
            setColorSchemeColors(
                android.util.TypedValue().let {
                    // Passing true follows attribute references, so data holds the final color
                    // value rather than a reference to another resource.
                    requireContext().theme.resolveAttribute(R.attr.colorAccentPrimary, it, true)
                    it.data
                }
            )
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            setOnRefreshListener { viewModel.refresh() }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Bind rows to UI
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            val focusedContentId = saveFocusedContentId()
            // The focused id is read before the new list goes in and restored only in the commit
            // callback, once the diff has been applied.
            contentRowAdapter.submitList(rows) {
                // The binding may already be cleared by onDestroyView when this callback runs, so
                // a null recycler view is passed on.
                restoreContentRowState(focusedContentId, binding?.recyclerView)
            }
        }

        // Loading indicator
        viewModel.isLoading.observe(viewLifecycleOwner) { isRefreshing ->
            binding?.swipeRefresh?.isRefreshing = isRefreshing
        }

        // Show errors as toast
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                android.widget.Toast.makeText(
                    requireContext(),
                    error,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Load-more progress for a row
        viewModel.loadingMoreRowIndex.observe(viewLifecycleOwner) { loadingRowIndex ->
            contentRowAdapter.updateLoadingRow(loadingRowIndex)
        }
    }

}
