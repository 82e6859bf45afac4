package com.quadevex.ps.ui.mobile.usercollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.usercollection.UserCollectionContentViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CollectionHolder
import unnamed.FragmentMobileUserCollectionContentBinding
import unnamed.Hilt_MobileUserCollectionContentFragment
import unnamed.MobileUserCollectionContentFragmentArgs
import unnamed.MobilePosterAdapter
import unnamed.UserCollectionClickListener

/**
 * The phone's page of one user collection, opened with the collection as JSON and its title. A
 * collection of one list shows as a poster grid, one of several lists as rows.
 */
@AndroidEntryPoint
class MobileUserCollectionContentFragment : Hilt_MobileUserCollectionContentFragment() {

    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider

    /** NONE until the first non-empty list arrives; UserCollectionListUpdater switches it. */
    enum class DisplayMode { NONE, GRID, ROWS }

    private val navArgs: MobileUserCollectionContentFragmentArgs by navArgs()
    val viewModel: UserCollectionContentViewModel by viewModels()

    @JvmField var binding: FragmentMobileUserCollectionContentBinding? = null
    @JvmField var displayMode = DisplayMode.NONE
    lateinit var gridAdapter: MobilePosterAdapter
    lateinit var rowsAdapter: CollectionHolder
    lateinit var contextMenuHelper: ContextMenuController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMobileUserCollectionContentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        displayMode = DisplayMode.NONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.toolbar.title = navArgs.collectionTitle
        binding.toolbar.setNavigationOnClickListener(UserCollectionClickListener(this, 1))
        binding.retryButton.setOnClickListener(UserCollectionClickListener(this, 0))

        contextMenuHelper = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
        )

        gridAdapter = MobilePosterAdapter(
            onItemClick = { item -> openDetails(item) },
            onItemLongClick = { item -> contextMenuHelper.showMenu(item) },
            onNearEnd = { viewModel.loadMoreIfNeeded() },
            scaler = dimensionScaler,
        )
        // Whole posters per row, each poster with an 8dp margin, between 2 and 8 columns.
        val columns = (resources.displayMetrics.widthPixels /
            (dimensionScaler.getPosterSize() + (8 * resources.displayMetrics.density).toInt())).coerceIn(2, 8)
        binding.gridRecyclerView.layoutManager = GridLayoutManager(requireContext(), columns)
        binding.gridRecyclerView.adapter = gridAdapter

        rowsAdapter = CollectionHolder(
            { },
            { _, item -> openDetails(item) },
            { row, item -> contextMenuHelper.showMenu(item, row) },
            { },
            RecyclerView.RecycledViewPool(),
            dimensionScaler,
        )
        binding.rowsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rowsRecyclerView.adapter = rowsAdapter
        binding.rowsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMoreIfNeeded()
            }
        })

        val updater = UserCollectionListUpdater(this)
        viewModel.sectionsLiveData.observe(viewLifecycleOwner, Observer { rows -> updater.invoke(rows) })
        viewModel.loadingFeed.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorFeed.observe(viewLifecycleOwner) { error ->
            binding.errorContainer.visibility = if (error != null) View.VISIBLE else View.GONE
            binding.errorText.text = error
        }
    }

    /** Movies and shows open their details; other tiles do nothing. */
    private fun openDetails(item: ContentItem) {
        if (!item.isContent) return
        findNavController().navigate(
            UserCollectionDirections.ActionToDetails(item.tmdbId, if (item.isTvShow) "tv" else "movie", item)
        )
    }
}
