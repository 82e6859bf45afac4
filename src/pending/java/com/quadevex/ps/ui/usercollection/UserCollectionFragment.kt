package com.quadevex.ps.ui.usercollection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import unnamed.DetailsBinder
import unnamed.FragmentUserCollectionBinding
import unnamed.GridConfigurator
import unnamed.HeroLogoLoader
import unnamed.HideControlsRunnable
import unnamed.ItemAdapter

@AndroidEntryPoint
class UserCollectionFragment : Fragment() {
    private var _binding: FragmentUserCollectionBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var rowAdapter: ItemAdapter
    private lateinit var contextMenuController: ContextMenuController
    private lateinit var lifecycleObserver: ContentLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader
    private var rowCount: Int = 0
    private var focusedRow: Int = 0
    private var focusRestored: Boolean = false
    private val viewModel: UserCollectionContentViewModel by viewModels()
    private val hideControlsRunnable = HideControlsRunnable(this, 1)

    @Inject
    lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository

    fun bindContent(item: ContentItem) {
        binding.title.text = item.title
        DetailsBinder.bindTagline(binding.tagline, item.tagline)
        DetailsBinder.bindRatings(binding.ratingsView, item)
        DetailsBinder.bindGenres(binding.genresView, item.genres)
        val ratingText = DetailsBinder.getRatingText(item)
        binding.ratingText.text = ratingText
        // A null or blank rating hides the view instead of leaving an empty gap.
        binding.ratingText.visibility = if (ratingText.isNullOrBlank()) View.GONE else View.VISIBLE
        DetailsBinder.bindCast(binding.castView, item.cast)
        heroLogoLoader.loadLogo(item.logoUrl, animate = true)
        val placeholderBackdrop = ContextCompat.getDrawable(requireContext(), R.drawable.default_background)
        heroBackgroundController.loadBackdrop(item.backdropUrl, placeholderBackdrop, pendingPlayFocus = null)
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
        // This must run before _binding is cleared, because binding throws once it is null.
        binding.rowsView.removeCallbacks(hideControlsRunnable)
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The stored opacity is a percentage, so 40 becomes alpha 0.4. It is read on every resume
        // so a value changed elsewhere applies on return.
        binding.dimOverlay.alpha = preferencesRepository.getBackgroundDimOpacity() / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These controllers must exist before the observers below, because bindContent uses both
        // of them.
        heroBackgroundController = BackdropController(
            fragment = this,
            backdropView = binding.backdropView,
            backdropIncomingView = binding.backdropIncomingView,
            shadeView = binding.shadeView,
            fadingImageView = binding.fadingImage,
            ambientView = binding.ambientView,
        )
        heroLogoLoader = HeroLogoLoader(
            fragment = this,
            logoView = binding.logoView,
            titleFallback = binding.title
        )
        // Tied to the view lifecycle, so it outlives neither the view nor the toast and preload
        // callbacks that use it.
        lifecycleObserver = ContentLoader(viewLifecycleOwner) { item: ContentItem -> bindContent(item) }

        contextMenuController = ContextMenuController(
            context = requireContext(),
            scope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onAddedToList = { message -> lifecycleObserver.showToast(message, Toast.LENGTH_LONG) },
            onError = { message: String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
            onRemoveFromList = { listId, item -> viewModel.removeFromUserCollection(listId, item) },
        )

        // Setup rows adapter
        rowAdapter = ItemAdapter(
            items = emptyList(),
            callback = ::handleItemClick,
            onLongClick = { item, anchorView -> contextMenuController.show(item, anchorView) },
            onBadgeUpdate = { holder, item -> watchedBadgeManager.bindBadges(holder, item) },
            onBind = { holder, item -> watchedBadgeManager.bindBadges(holder, item) },
            onPrefetch = { item -> lifecycleObserver.preloadImage(item.backdropUrl) },
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            adaptiveColorEnabled = preferencesRepository.getAdaptiveFocusColor(),
            navigationSoundsEnabled = preferencesRepository.getNavigationSoundsEnabled(),
        )
        GridConfigurator.configure(binding.rowsView)
        binding.rowsView.apply {
            adapter = rowAdapter
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }

        // Sections without items are dropped, so row positions in the adapter count only non-empty
        // sections.
        viewModel.sectionsFeed.observe(viewLifecycleOwner) { sections ->
            val contentSections = sections
                .filter { it.items.isNotEmpty() }
                .map { section -> ContentSection(section.id, section.title, section.items) }
            
            // Shimmer stops only on rows appended since the last emission. For example, going from
            // 2 to 5 sections stops it from position 2 onward. The first load (rowCount 0) and
            // shrinking lists skip this.
            if (rowCount > 0 && rowCount < contentSections.size) {
                rowAdapter.stopShimmerFromPosition(rowCount)
            }
            rowCount = contentSections.size
            rowAdapter.setSections(contentSections)
            
            // Focus is requested only once per fragment instance, because focusRestored is never
            // reset when the view is recreated. The post delays it until after setSections has
            // been laid out.
            if (!focusRestored) {
                focusRestored = true
                view?.post { binding.rowsView.requestFocus() }
            }
        }
        viewModel.loadingFeed.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                rowAdapter.stopShimmer()
            }
        }
        // A non-null error replaces the title text, and null leaves the title unchanged.
        viewModel.errorFeed.observe(viewLifecycleOwner) { error ->
            if (error != null) binding.title.text = error
        }

        binding.playButton.setOnClickListener {
            // Acts on the first item of the focused row; an empty row does nothing.
            val items = rowAdapter.getItemsAtRow(focusedRow)
            if (items.isNotEmpty()) {
                handleItemClick(items[0], binding.logoView)
            }
        }
        binding.infoButton.setOnClickListener {
            // Like play, this uses only the first item of the focused row and ignores empty rows.
            val items = rowAdapter.getItemsAtRow(focusedRow)
            if (items.isNotEmpty()) {
                contextMenuController.show(items[0], binding.infoButton)
            }
        }

        // A null hero keeps whatever content was bound last.
        viewModel.heroFeed.observe(viewLifecycleOwner) { item ->
            item?.let { bindContent(it) }
        }

        // Scoped to the view lifecycle, so collection stops in onDestroyView. collectLatest drops
        // an unfinished update when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.sharedUpdates.collectLatest { update ->
                rowAdapter.updateBadge(update.tmdbId)
            }
        }
    }

    private fun handleItemClick(item: ContentItem, sharedElementView: ImageView) {
        // putExtra with this item only compiles if ContentItem is Parcelable or Serializable.
        val intent = Intent(requireContext(), DetailsActivity::class.java).apply {
            putExtra("content_item", item)
        }
        startActivity(intent)
    }

}
