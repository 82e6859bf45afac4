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
import unnamed.AccountPushBlock
import unnamed.BackdropController
import unnamed.ClientPluginLambda
import unnamed.ContentLoader
import unnamed.GridConfigurator
import unnamed.HeroLogoLoader
import unnamed.ItemAdapter
import unnamed.ItemCallback
import unnamed.LambdaDispatcher
import unnamed.Orientation
import unnamed.RowCallback
import unnamed.RowItemFragmentBase
import unnamed.SharedLambda
import unnamed.TraktMediaBinding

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
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var rowAdapter: ItemAdapter
    private lateinit var viewLifecycleObserver: ContentLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader
    private var focusedPosition: Int? = null
    private var contextMenu: ContextMenuController? = null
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
        return binding.root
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

        heroLogoLoader = HeroLogoLoader(
            lifecycleOwner = this,
            logoView = binding.heroLogo,
            titleView = binding.heroTitle
        )

        viewLifecycleObserver = ContentLoader(
            viewLifecycleOwner,
            RowCallback(this, 0)
        )

        // Uses the view lifecycle scope, so menu coroutines are cancelled when the view is
        // destroyed rather than living on with the fragment.
        contextMenu = ContextMenuController(
            context = requireContext(),
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            contextMenuActionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onEditClick = ItemCallback(this, 0),
            onAutoRefreshClick = RowCallback(this, 1),
            onMatchClick = ItemCallback(this, 1)
        )

        // Get orientation from arguments
        val orientationString = arguments?.getString(ARG_PRESENTATION)
        // A missing argument means PORTRAIT; an unrecognised name (valueOf is case-sensitive) also
        // falls back to PORTRAIT instead of crashing.
        val orientation = try {
            Orientation.valueOf(orientationString ?: "PORTRAIT")
        } catch (e: IllegalArgumentException) {
            Orientation.PORTRAIT
        }

        // The navigation sound preference is read once here, so a change only applies when the
        // view is next created.
        rowAdapter = ItemAdapter(
            items = emptyList(),
            onItemClick = ::handleItemClick,
            onItemFocus = ItemCallback(this, 2),
            onItemLongClick = AccountPushBlock(this, 28),
            onRowFocus = LambdaDispatcher(this, 13),
            onFocusRequestFromCarousel = ClientPluginLambda(17),
            recycledViewPool = sharedViewPool,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            clickSoundsEnabled = preferencesRepository.getNavigationSoundsEnabled()
        )

        binding.contentRows.apply {
            GridConfigurator.configure(binding.contentRows)
            adapter = rowAdapter
            // Lets RecyclerView skip re-measuring itself when adapter contents change.
            setHasFixedSize(true)
            // Allows item views to draw outside the list's padding and bounds.
            clipToPadding = false
            clipChildren = false
        }

        viewModel.visibleItems.observe(viewLifecycleOwner, SharedLambda(this, orientation, 17))

        viewModel.loadingState.observe(viewLifecycleOwner, RowCallback(this, 2))

        // Collect watched status changes
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.sharedUpdates.collect { update ->
                rowAdapter.refreshWatchedStatus(update.tmdbId)
            }
        }
    }

    override fun onDestroyView() {
        // Released before _binding is nulled because both hold views taken from the binding.
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Restore background dim overlay opacity from preferences
        val opacity = preferencesRepository.getBackgroundDimOpacity()
        // The preference is a percentage, e.g. 60 becomes alpha 0.6; applied on every resume so
        // changes made elsewhere show on return.
        binding.backgroundDimOverlay.alpha = opacity / 100f
    }

    private fun handleItemClick(item: ContentItem, view: ImageView) {
        // Prefers the current entry with the same tmdbId from visibleItems; falls back to the
        // clicked item if the list is null or has no match.
        val itemToNavigate = viewModel.visibleItems.value?.find { it.tmdbId == item.tmdbId } ?: item
        val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
            putExtra("content_item", itemToNavigate)
        }
        startActivity(intent)
    }
}
