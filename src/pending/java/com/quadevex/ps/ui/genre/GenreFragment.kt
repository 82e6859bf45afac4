package com.quadevex.ps.ui.genre

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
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
import kotlinx.coroutines.launch
import unnamed.AccountPushBlock
import unnamed.BackdropController
import unnamed.ContentLoader
import unnamed.GenreCallback
import unnamed.GenreFragmentCallback
import unnamed.GridConfigurator
import unnamed.HeroBinder
import unnamed.HeroLogoLoader
import unnamed.HiltFragmentBase9
import unnamed.ItemAdapter
import unnamed.LambdaDispatcher
import unnamed.TraktMediaBinding

@AndroidEntryPoint
class GenreFragment : HiltFragmentBase9() {

    /**
     * Non-null only between onCreateView and onDestroyView. Any binding!! outside that window
     * throws.
     */
    private var binding: TraktMediaBinding? = null
    private val viewModel: GenreViewModel by viewModels()
    private lateinit var rowAdapter: ItemAdapter
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    private lateinit var stateObserver: ContentLoader
    private lateinit var contextMenuPresenter: ContextMenuController
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader

    private fun bindDetails(item: ContentItem) {
        // Must only run while the view exists, or this throws.
        val safeBinding = binding!!
        safeBinding.heroTitle.text = item.title
        HeroBinder.bindMetadata(safeBinding.heroMetadata, item)
        HeroBinder.bindGenres(safeBinding.heroGenreText, item.genres)
        HeroBinder.bindCast(safeBinding.heroCast, item.cast)
        val subtitle = HeroBinder.subtitleFor(item)
        safeBinding.heroOverview.text = subtitle
        // Hides the overview for a null or blank subtitle so it takes no layout space.
        safeBinding.heroOverview.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        heroLogoLoader.loadLogo(item.logoUrl, preferLogoOverTitle = true)
        val placeholder = ContextCompat.getDrawable(requireContext(), com.quadevex.ps.R.drawable.default_background)
        heroBackgroundController.loadBackdrop(item.backdropUrl, placeholder, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = TraktMediaBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // Stops the logo and backdrop loaders before the binding is dropped, so neither writes to
        // views being torn down.
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so a changed dim preference applies on return. A stored 40 gives
        // alpha 0.4.
        binding!!.backgroundDim.alpha =
            preferencesRepository.backgroundDimOpacity / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Color.parseColor("#0A0F1F")
        heroBackgroundController = BackdropController(
            fragment = this,
            backdropView = binding!!.heroBackdrop,
            backdropTransitionView = binding!!.heroBackdropTransition,
            backgroundDim = binding!!.heroBackdropOverlay,
            heroSidecar = binding!!.heroSidecar,
            sidecarScrim = binding!!.sidecarScrim,
        )
        heroLogoLoader = HeroLogoLoader(
            fragment = this,
            heroLogo = binding!!.heroLogo,
            heroTitle = binding!!.heroTitle,
        )
        // Tied to the view lifecycle rather than the fragment, so loading callbacks stop when the
        // view is destroyed.
        stateObserver = ContentLoader(viewLifecycleOwner, GenreFragmentCallback(this, 1))
        contextMenuPresenter = ContextMenuController(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = GenreCallback(this, 0),
            onListChanged = GenreFragmentCallback(this, 6),
            onDismiss = FunctionObserver(this),
        )

        // Rebuilt for each new view. Its scope is the view's lifecycle scope, so its coroutines
        // end with the view.
        rowAdapter =
            ItemAdapter(
                initialItems = emptyList(),
                onItemClick = OpenDetailsFunction(2, this, GenreFragment::class.java, "handleItemClick", "handleItemClick(Lcom/quadevex/ps/data/model/ContentItem;Landroid/widget/ImageView;)V", 0),
                onItemFocus = GenreCallback(this, 1),
                onItemLongPress = AccountPushBlock(this, 13),
                onItemContextMenu = LambdaDispatcher(this, 5),
                onMoviePlay = GenreFragmentCallback(this, 0),
                scope = viewLifecycleOwner.lifecycleScope,
                dimensionScaler = dimensionScaler,
                enableItemAnimations = false,
                navigationSoundsEnabled = preferencesRepository.navigationSoundsEnabled,
            )

        val safeBindingForRows = binding!!
        // Grid layout setup runs before the adapter is attached.
        GridConfigurator.configure(safeBindingForRows.rowsVerticalGrid)
        binding!!.rowsVerticalGrid.apply {
            adapter = rowAdapter
            // Adapter content changes do not resize the grid itself.
            setHasFixedSize(true)
            clipToPadding = false
            // Both flags let children draw into the padding and past the grid's bounds.
            clipChildren = false
        }

        // These observers use viewLifecycleOwner, so they stop at onDestroyView and never touch a
        // null binding.
        viewModel.rows.observe(viewLifecycleOwner, Observer(GenreFragmentCallback(this, 2)))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(GenreFragmentCallback(this, 3)))
        viewModel.errors.observe(viewLifecycleOwner, Observer(GenreFragmentCallback(this, 4)))
        viewModel.title.observe(viewLifecycleOwner, Observer(GenreFragmentCallback(this, 5)))
        // Badge collection is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(block = WatchedBadgeCollector(this))
    }

    companion object
}
