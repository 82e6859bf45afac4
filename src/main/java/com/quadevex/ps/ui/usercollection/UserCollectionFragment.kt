package com.quadevex.ps.ui.usercollection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.DetailsActivity
import com.quadevex.ps.R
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BackdropController
import unnamed.ContentLoader
import unnamed.FragmentUserCollectionBinding
import unnamed.GridConfigurator
import unnamed.HeroDetailsBinder
import unnamed.HeroLogoLoader
import unnamed.HiltEntryFragment
import unnamed.ItemAdapter
import unnamed.UserCollectionFragmentInjector

/**
 * Shows the user's collection as rows of cards under a hero area. The play and info buttons act on
 * focusedRow, which only onItemFocused changes.
 */
@AndroidEntryPoint
class UserCollectionFragment : HiltEntryFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The getter below uses !!, so any
     * access outside that window throws.
     */
    private var _binding: FragmentUserCollectionBinding? = null
    private val binding get() = _binding!!
    private lateinit var rowAdapter: ItemAdapter
    private lateinit var contextMenuController: ContextMenuController
    private lateinit var lifecycleObserver: ContentLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader
    /**
     * Counts only the sections that have items, matching the size of the list handed to the
     * adapter.
     */
    private var rowCount: Int = 0
    /**
     * Index into rowAdapter.currentList. It starts at 0, so before any card gains focus, play and
     * info act on the first row.
     */
    private var focusedRow: Int = 0
    /**
     * One-shot flag: the rows view is asked for focus on the first sections emission only, so
     * later emissions such as paged loads leave focus where the user put it. It is a fragment
     * field, so it stays set when the view is recreated.
     */
    private var focusRestored: Boolean = false
    private val viewModel: UserCollectionContentViewModel by viewModels()

    @Inject
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository

    /**
     * The cast throws ClassCastException if the component passed in is not a
     * UserCollectionFragmentInjector.
     */
    override fun injectMembers(component: Any) = (component as UserCollectionFragmentInjector).inject(this)

    /**
     * Fills the hero area from one item. Both the heroFeed observer and the ContentLoader callback
     * set up in onViewCreated call it.
     */
    fun bindContent(item: ContentItem) {
        binding.title.text = item.title
        HeroDetailsBinder.bindTagline(binding.tagline, item.tagline)
        HeroDetailsBinder.bindMetadata(binding.ratingsView, item)
        HeroDetailsBinder.bindGenres(binding.genresView, item.genres)
        val ratingText = HeroDetailsBinder.formatMetaInfo(item)
        binding.ratingText.text = ratingText
        // A null or blank meta line is hidden with GONE so it takes no space, rather than showing
        // an empty line.
        binding.ratingText.visibility = if (ratingText.isNullOrBlank()) View.GONE else View.VISIBLE
        HeroDetailsBinder.bindCast(binding.castView, item.cast)
        heroLogoLoader.loadLogo(item.logoUrl, true)
        // The default background drawable is looked up on each call and given to the backdrop
        // controller alongside the item's backdrop URL.
        val placeholderBackdrop = ContextCompat.getDrawable(requireContext(), R.drawable.default_background)
        heroBackgroundController.loadBackdrop(item.backdropUrl, placeholderBackdrop, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCollectionBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Both helpers were built around views of this binding, so they are cleared before the
        // binding is dropped.
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a changed dim setting applies when the user returns. The stored
        // value is divided by 100, so 60 gives alpha 0.6.
        binding.dimOverlay.alpha = preferencesRepository.backgroundDimOpacity / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hero helpers are lateinit and built here from binding views. onDestroyView relies on
        // this having run.
        heroBackgroundController = BackdropController(
            fragment = this,
            backdropView = binding.backdropView,
            backdropIncomingView = binding.backdropIncomingView,
            ambientOverlay = binding.ambientView,
            backdropImage = binding.fadingImage,
            shadeView = binding.shadeView,
        )
        heroLogoLoader = HeroLogoLoader(this, binding.logoView, binding.title)
        // bindContent is handed over as the callback, and onItemFocused forwards each focused item
        // to this loader.
        lifecycleObserver = ContentLoader(viewLifecycleOwner) { item: ContentItem -> bindContent(item) }

        // A watched-status change refreshes the badges for that tmdbId. A sort change is passed to
        // the view model with the row's id.
        contextMenuController = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { tmdbId, _, _ -> rowAdapter.refreshWatchedStatus(tmdbId) },
            // Each row keeps its own sort, stored under the row's sub-page key.
            onSortChanged = { rowConfigId, sortBy, sortHow -> viewModel.updateRowSort(rowConfigId, sortBy, sortHow) },
        )

        // Setup rows adapter
        rowAdapter = ItemAdapter(
            items = emptyList(),
            onItemClick = ::handleItemClick,
            onItemFocus = ::onItemFocused,
            onItemLongClick = { item, row -> contextMenuController.showMenu(item, row) },
            onFocusRequestFromCarousel = {},
            recycledViewPool = sharedViewPool,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            clickSoundsEnabled = preferencesRepository.navigationSoundsEnabled,
        )
        // The grid is configured before the adapter is attached below.
        GridConfigurator.configure(binding.rowsView)
        binding.rowsView.apply {
            adapter = rowAdapter
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }

        // Empty sections are dropped before submitting. Every row index used later, in
        // onItemFocused and in both buttons, therefore refers to this filtered list.
        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { sections ->
            val contentSections = sections
                .filter { it.items.isNotEmpty() }
            rowCount = contentSections.size
            rowAdapter.submitList(contentSections)
            
            if (!focusRestored) {
                focusRestored = true
                // Posting delays the focus request until the view has processed the submitted
                // list.
                view?.post { binding.rowsView.requestFocus() }
            }
        }
        viewModel.loadingFeed.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // An error replaces the title text. A null error leaves the title unchanged.
        viewModel.errorFeed.observe(viewLifecycleOwner) { error ->
            if (error != null) binding.title.text = error
        }

        binding.playButton.setOnClickListener {
            // getOrNull guards against focusedRow pointing past a list that has since shrunk. In
            // that case the row counts as empty and nothing happens.
            val items = rowAdapter.currentList.getOrNull(focusedRow)?.items.orEmpty()
            if (items.isNotEmpty()) {
                handleItemClick(items[0], binding.logoView)
            }
        }
        binding.infoButton.setOnClickListener {
            val row = rowAdapter.currentList.getOrNull(focusedRow)
            val items = row?.items.orEmpty()
            if (items.isNotEmpty()) {
                // Opens the same menu a long press would, for the first item of the focused row.
                contextMenuController.showMenu(items[0], row)
            }
        }

        viewModel.heroFeed.observe(viewLifecycleOwner) { item ->
            item?.let { bindContent(it) }
        }

        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed. Each
        // update refreshes the badges for one tmdbId.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.updates.collectLatest { update ->
                rowAdapter.refreshWatchedStatus(update.tmdbId)
            }
        }
    }

    /**
     * The focused card fills the hero once focus rests on it, marks its row for the play and info
     * buttons, prefetches the rows beside it, and near a row's end asks for the next batch.
     */
    private fun onItemFocused(item: ContentItem) {
        val rows = rowAdapter.currentList
        // Matching uses equality, so if an item appears in several rows, the first row containing
        // it wins.
        val row = rows.indexOfFirst { item in it.items }
        if (row < 0) return
        focusedRow = row
        lifecycleObserver.onItemFocused(item)
        rowPrefetchManager.prefetchAdjacent(row, rows)
        // Asks for more once the item is within the last five of its row. With 20 items, indices
        // 15 to 19 trigger it. With 3 items the threshold is -2, so every item triggers it.
        if (rows[row].items.indexOf(item) >= rows[row].items.size - 5) viewModel.loadMoreIfNeeded()
    }

    private fun handleItemClick(item: ContentItem, sharedElementView: ImageView) {
        val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
            // The whole item travels in the intent under the key "content_item".
            putExtra("content_item", item)
        }
        startActivity(intent)
    }

}
