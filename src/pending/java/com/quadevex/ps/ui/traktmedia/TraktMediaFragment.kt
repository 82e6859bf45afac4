package com.quadevex.ps.ui.traktmedia

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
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
import unnamed.HeroLogoLoader
import unnamed.HiltTraktFragmentBase
import unnamed.ItemAdapter
import unnamed.TraktMediaBinding
import unnamed.TraktMediaCallbacks
import unnamed.FragmentActionHandler
import unnamed.LambdaDispatcher
import unnamed.GridConfigurator
import unnamed.Internal
import unnamed.bindCastLine
import unnamed.bindGenres
import unnamed.bindMetadata
import unnamed.extractOverview

/**
 * Fragment that shows the items of one Trakt media list.
 */
@AndroidEntryPoint
@Internal
public class TraktMediaFragment : HiltTraktFragmentBase() {

    private val viewModel: TraktMediaViewModel by viewModels()

    private var _binding: TraktMediaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var heroLogoLoader: HeroLogoLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var viewLifecycleObserver: ContentLoader

    private lateinit var rowAdapter: ItemAdapter

    @Inject
    internal lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    @Inject
    internal lateinit var preferencesRepository: PreferencesRepository

    @Inject
    internal lateinit var watchedBadgeManager: WatchedBadgeManager

    @Inject
    internal lateinit var rowPrefetchManager: RowPrefetchManager

    @Inject
    internal lateinit var dimensionScaler: DimensionScaler

    @Inject
    internal lateinit var contextMenuActionHandler: ContextMenuActionHandler

    private lateinit var contextMenuHandler: ContextMenuController

    @Inject
    internal lateinit var traktStatusProvider: TraktStatusProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TraktMediaBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * The logo loader and backdrop controller hold views from the binding, so they are cleared
     * before the binding is dropped.
     */
    override fun onDestroyView() {
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The preference is a percentage, so 40 gives an alpha of 0.4. It is read on every resume,
        // so a value changed on another screen takes effect on return.
        binding.backgroundDimOverlay.alpha = preferencesRepository.getBackgroundDimOpacity() / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heroBackgroundController = BackdropController(
            fragment = this,
            hero = binding.heroBackdrop,
            incomingHero = binding.heroBackdropIncoming,
            ambientBackground = binding.ambientBackgroundOverlay,
            fallbackBackgroundColor = "#0A0F1F".toColorInt(),
            heroSidecar = binding.heroSidecar,
            sidecarScrim = binding.sidecarScrim
        )
        heroLogoLoader = HeroLogoLoader(this, binding.heroLogo, binding.heroTitle)

        // Tied to the view lifecycle rather than the fragment's, so it stops when the view is
        // destroyed and starts again with a new view.
        viewLifecycleObserver = ContentLoader(viewLifecycleOwner, TraktMediaCallbacks(this, 2))
        // The adapter's long-click lambda reads this field when a long click happens, so it must
        // be assigned before any item can be long-pressed.
        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            trackersEnabledManual = FragmentActionHandler(this, 0),
            onItemChanged = TraktMediaCallbacks(this, 7),
            onMenuDismissed = FragmentActionHandler(this, 1)
        )

        // Starts empty. Rows arrive through the items observer registered below.
        rowAdapter = ItemAdapter(
            mediaItems = emptyList(),
            onItemClick = ::handleItemClick,
            onItemFocus = FragmentActionHandler(this, 2),
            onItemLongClick = { item, anchor -> contextMenuHandler.open(item, anchor) },
            gridListener = LambdaDispatcher(this, 18),
            onItemKeyDown = TraktMediaCallbacks(this, 1),
            sharedViewPool = sharedViewPool,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            showTmdbUnmatchedIndicator = false,
            navigationSoundsEnabled = preferencesRepository.getNavigationSoundsEnabled()
        )

        GridConfigurator.configure(binding.contentRows)
        binding.contentRows.apply {
            adapter = rowAdapter
            // Adapter updates never change the list's own size, so it can skip a relayout of
            // itself.
            setHasFixedSize(true)
            // Lets children draw into the padding and outside their own bounds instead of being
            // cut off.
            clipToPadding = false
            clipChildren = false
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed. A
        // recreated view then registers fresh ones without duplicates.
        viewModel.items.observe(viewLifecycleOwner, TraktMediaCallbacks(this, 3))
        viewModel.loading.observe(viewLifecycleOwner, TraktMediaCallbacks(this, 4))
        viewModel.error.observe(viewLifecycleOwner, TraktMediaCallbacks(this, 5))
        viewModel.isEmpty.observe(viewLifecycleOwner, TraktMediaCallbacks(this, 6))

        // Cancelled with the view's scope. collectLatest drops an unfinished update when a newer
        // badge arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            watchedBadgeManager.sharedUpdates.collectLatest { badge ->
                rowAdapter.updateWatchedState(badge.tmdbId)
            }
        }
    }

    private fun handleItemClick(item: ContentItem, imageView: ImageView) {
        val intent = Intent(requireContext(), DetailsActivity::class.java)
        intent.putExtra("content_item", item)
        startActivity(intent)
    }

    private fun bindContent(item: ContentItem) {
        binding.heroTitle.text = item.title
        bindMetadata(binding.heroMetadata, item)
        bindGenres(binding.heroGenreText, item.genres)
        bindCastLine(binding.heroCast, item.cast)

        val overview = extractOverview(item)
        binding.heroOverview.text = overview
        // A null or blank overview hides the view instead of leaving an empty gap.
        binding.heroOverview.visibility = if (overview.isNullOrBlank()) View.GONE else View.VISIBLE

        heroLogoLoader.loadLogo(item.logoUrl, animate = true)

        val defaultBackground = ContextCompat.getDrawable(requireContext(), R.drawable.default_background)
        heroBackgroundController.loadBackdrop(
            imageUrl = item.backdropUrl,
            placeholder = defaultBackground,
            null
        )
    }

}
