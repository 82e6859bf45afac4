/*
 * Shows one row of content items in a grid, with a hero area above it that displays the backdrop,
 * logo, title, genres and overview of the focused item. Each list from the view model replaces the
 * adapter's data with a single ContentRow, and the first non-empty list fills the hero once. Focus
 * changes reach the hero through ContentLoader. Clicks open DetailsActivity, and long presses open
 * a context menu. Watched-status changes come back through the badge manager's updates and refresh
 * the adapter. Everything built in onViewCreated depends on the binding and is released in
 * onDestroyView.
 */
package com.quadevex.ps.ui.rowitems

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.BackdropController
import unnamed.ContentLoader
import unnamed.ContentRow
import unnamed.GridConfigurator
import unnamed.HeroLogoLoader
import unnamed.ItemAdapter
import unnamed.Orientation
import unnamed.RowItemFragmentBase
import unnamed.TraktMediaBinding
import unnamed.updateWatchedBadge

@AndroidEntryPoint
class RowItemsFragment : RowItemFragmentBase() {

    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    private val viewModel: RowItemsViewModel by viewModels()

    private var _binding: TraktMediaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has nulled _binding, so only touch
     * it while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var rowAdapter: ItemAdapter
    private lateinit var viewLifecycleObserver: ContentLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader
    private var focusedPosition: Int? = null
    private var contextMenu: ContextMenuController? = null
    /**
     * Set once the hero has been filled from the first non-empty list. It is a fragment field, so
     * it stays true when the view is destroyed and recreated.
     */
    private var initialized = false

    companion object {
        private const val ARG_PRESENTATION = "presentation"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TraktMediaBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parsed color is not used
        Color.parseColor("#0A0F1F")

        heroBackgroundController = BackdropController(
            this,
            binding.heroBackdrop,
            binding.heroBackdropIncoming,
            binding.ambientBackgroundOverlay,
            binding.heroSidecar,
            binding.sidecarScrim,
        )

        heroLogoLoader = HeroLogoLoader(this, binding.heroLogo, binding.heroTitle)

        // Runs for each focused item: the backdrop falls back to the poster when backdropUrl is
        // null, and an empty logoUrl is passed as null.
        viewLifecycleObserver = ContentLoader(viewLifecycleOwner) { item ->
            heroBackgroundController.loadBackdrop(item.backdropUrl ?: item.posterUrl, null, null)
            heroLogoLoader.loadLogo(item.logoUrl?.takeIf { it.isNotEmpty() }, true)
            binding.heroTitle.text = item.title
            binding.heroGenreText.text = item.genres
            binding.heroOverview.text = item.overview
        }

        contextMenu = ContextMenuController(
            requireContext(),
            viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler,
            traktStatusProvider,
            // The badge manager stores the new state and tells every screen, this one included.
            onStatusChanged = { tmdbId, type, watched ->
                viewLifecycleOwner.lifecycleScope.launch { updateWatchedBadge(tmdbId, type, watched) }
            },
        )

        // Get orientation from arguments
        val orientationString = arguments?.getString(ARG_PRESENTATION)
        // A missing argument and a name that valueOf rejects (such as a misspelling, which throws
        // IllegalArgumentException) both end up as PORTRAIT.
        val orientation = try {
            Orientation.valueOf(orientationString ?: "PORTRAIT")
        } catch (e: IllegalArgumentException) {
            Orientation.PORTRAIT
        }

        // Starts empty; the items observer below fills it.
        rowAdapter = ItemAdapter(
            items = emptyList(),
            onItemClick = ::handleItemClick,
            onItemFocus = { item -> viewLifecycleObserver.onItemFocused(item) },
            onItemLongClick = { item, row -> contextMenu?.showMenu(item, row) },
            onFocusRequestFromCarousel = {},
            recycledViewPool = sharedViewPool,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            clickSoundsEnabled = preferencesRepository.navigationSoundsEnabled
        )

        binding.contentRows.apply {
            GridConfigurator.configure(binding.contentRows)
            adapter = rowAdapter
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }

        // Each emission rebuilds the whole row with the current viewModel.title. The hero is
        // filled only from the first non-empty list, so later enrichment updates do not move it
        // away from what the user focused.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            rowAdapter.submitList(listOf(ContentRow(viewModel.title, items, orientation)))
            if (initialized || items.isEmpty()) return@observe
            initialized = true
            viewLifecycleObserver.onItemFocused(items.first())
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Collect watched status changes
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.updates.collect { update ->
                rowAdapter.refreshWatchedStatus(update.tmdbId)
            }
        }
    }

    /**
     * The loaders are cleared before _binding is nulled because they were built around views from
     * this binding.
     */
    override fun onDestroyView() {
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Restore background dim overlay opacity from preferences
        val opacity = preferencesRepository.backgroundDimOpacity
        // The stored value is divided by 100, so a stored 60 gives alpha 0.6. It is read on every
        // resume, so a changed preference takes effect when the screen comes back.
        binding.backgroundDimOverlay.alpha = opacity / 100f
    }

    private fun handleItemClick(item: ContentItem, view: ImageView) {
        // Prefers the view model's copy with the same tmdbId, which may carry enriched fields. It
        // falls back to the clicked item when the list is null or has no match.
        val itemToNavigate = viewModel.items.value?.find { it.tmdbId == item.tmdbId } ?: item
        val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
            putExtra("content_item", itemToNavigate)
        }
        startActivity(intent)
    }
}
