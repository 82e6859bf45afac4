/*
 * Shows movie rows in a vertical list inside a pull-to-refresh layout and keeps them in sync with
 * MoviesViewModel. onCreateView inflates and binds the views, and onViewCreated then builds the
 * context-menu controller and the row adapter, sets up the list and refresh spinner, and starts
 * observing the ViewModel. The binding exists only between onCreateView and onDestroyView. Rows
 * reload on every resume, on a swipe, and whenever the context menu reports a status change.
 * navigateToGrid turns a row's source parameters into the grid navigation action.
 */
package com.quadevex.ps.ui.mobile.movies

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.util.TypedValue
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
import com.quadevex.ps.data.remote.api.TMDBApiService
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.movies.MoviesViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentMobileMoviesBinding
import unnamed.Hilt_MobileMoviesFragment
import unnamed.CollectionHolder
import unnamed.MobileMoviesActionHandler
import unnamed.MoviesFragmentAction
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileMoviesFragment : Hilt_MobileMoviesFragment() {

    @Inject
    lateinit var tmdbApiService: TMDBApiService

    @Inject
    lateinit var contextMenuActionHandler: ContextMenuActionHandler

    @Inject
    lateinit var imageOverrideRepository: ContentImageOverrideRepository

    @Inject
    lateinit var traktStatusProvider: TraktStatusProvider

    @Inject
    lateinit var dimensionScaler: DimensionScaler

    private lateinit var contentRowAdapter: CollectionHolder

    /**
     * Every source parameter except title and sourceType defaults to an empty string, so callers
     * pass only what their source needs. Content type is left to create's default of "movie", and
     * the sort fields stay null.
     */
    fun navigateToGrid(
        title: String,
        sourceType: String,
        networkId: String = "",
        username: String = "",
        listId: String = "",
        traktUrl: String = "",
        genreSlug: String = "",
        traktCategory: String = ""
    ) {
        findNavController().navigate(
            MobileMoviesFragmentDirections.MobileMoviesActions.create(
                title = title,
                sourceType = sourceType,
                networkId = networkId,
                username = username,
                listId = listId,
                traktUrl = traktUrl,
                genreSlug = genreSlug,
                traktCategory = traktCategory
            )
        )
    }

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment holds no views
     * while it has no view. The non-null assertions in onViewCreated depend on onCreateView having
     * run first.
     */
    private var binding: FragmentMobileMoviesBinding? = null

    val viewModel: MoviesViewModel by viewModels()

    /**
     * This pool belongs to the fragment instance rather than its view, and it is handed to the row
     * adapter.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()

    /**
     * This is assigned only in onViewCreated, so reading it earlier throws an
     * uninitialized-property exception.
     */
    lateinit var contextMenuHandler: ContextMenuController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and bind its views by hand
        val view = inflater.inflate(R.layout.fragment_mobile_movies, container, false)
        // If the list is absent from the layout, this fails at once with an exception that names
        // the missing resource.
        val rowsRecyclerView = ViewBindings.findChildViewById(view, R.id.rows_recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rows_recycler_view)
            )
        // The inflated root is itself the SwipeRefreshLayout, so it is passed both as the
        // binding's root and as its swipeRefresh view.
        val root = view as SwipeRefreshLayout
        binding = FragmentMobileMoviesBinding(root, rowsRecyclerView, root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This also runs on first display, so a fresh load starts whenever the screen becomes visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPaddingInsets(binding!!.rowsRecyclerView, true, true)

        // Using the view lifecycle's scope ties the controller's coroutines to this view. Any
        // status change, whatever its three arguments, simply reloads all rows.
        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { _, _, _ -> viewModel.refresh() },
            imageOverrides = imageOverrideRepository,
            tmdbService = tmdbApiService
        )

        // The arguments are positional, so their order must match CollectionHolder's constructor.
        // The first and fourth callbacks make the same handler call, and the third passes the item
        // before the row.
        contentRowAdapter = CollectionHolder(
            { row -> MobileMoviesActionHandler(this, 1).invoke(row, 0) },
            { _, item -> MoviesClickHandler(this, 1).invoke(item) },
            { row, item -> MobileMoviesActionHandler(this, 0).invoke(item, row) },
            { row -> MobileMoviesActionHandler(this, 1).invoke(row, 0) },
            recyclerViewPool,
            dimensionScaler,
            { row -> MoviesFragmentAction(this, 4).invoke(row) }
        )

        binding!!.rowsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contentRowAdapter
            setHasFixedSize(false)
            // Up to ten off-screen rows are kept bound before they go back to the pool.
            setItemViewCacheSize(10)
        }

        binding!!.swipeRefresh.apply {
            val typedValue = TypedValue()
            // The theme attribute is resolved with reference following, so typedValue.data holds
            // the final colour value for the spinner.
            requireContext().theme.resolveAttribute(R.attr.colorAccentPrimary, typedValue, true)
            setColorSchemeColors(typedValue.data)
            setProgressBackgroundColorSchemeResource(R.color.mobile_surface)
            // A swipe only requests a reload; the spinner is stopped by the rowsLoading observer,
            // not here.
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        viewModel.rowsState.observe(viewLifecycleOwner) { items ->
            contentRowAdapter.submitList(items.toList())
        }

        viewModel.rowsLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.swipeRefresh?.isRefreshing = isLoading
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
        }
    }
}
