/*
 * Shows one genre's titles as a single portrait row under a hero area that follows the focused
 * item. The view model's rows LiveData is filtered to ContentItem and wrapped in one ContentRow.
 * Focus goes to ContentLoader, which is built with bindDetails as its callback, and focusing near
 * the row's end asks the view model for another page. binding is set in onCreateView and cleared
 * in onDestroyView, so the view-bound helpers built in onViewCreated are only usable between those
 * two calls. Long-press opens a context menu, and watched-badge updates are collected while the
 * view lives.
 */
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
import unnamed.BackdropController
import unnamed.ContentLoader
import unnamed.ContentRow
import unnamed.GenreCallback
import unnamed.GridConfigurator
import unnamed.HeroLogoLoader
import unnamed.Hilt_GenreFragment
import unnamed.ItemAdapter
import unnamed.Orientation
import unnamed.TraktMediaBinding

@AndroidEntryPoint
class GenreFragment : Hilt_GenreFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; each !! in this class relies on that
     * window.
     */
    private var binding: TraktMediaBinding? = null
    val viewModel: GenreViewModel by viewModels()
    /**
     * Built in onViewCreated; submitList is only ever given one row, so the focus lambda reads the
     * first row as the whole list.
     */
    internal lateinit var rowAdapter: ItemAdapter
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler
    @Inject lateinit var preferencesRepository: PreferencesRepository
    /**
     * Built with bindDetails as its callback; it gets each focused item and the first item of
     * every new list.
     */
    internal lateinit var stateObserver: ContentLoader
    private lateinit var contextMenuPresenter: ContextMenuController
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader

    /**
     * Fills the hero area from one item. Metadata skips null parts, so year "2019", runtime null
     * and certification "PG-13" give "2019  •  PG-13". A null or blank overview hides its view.
     * The logo and backdrop load through the helpers built in onViewCreated, with the default
     * background as the backdrop placeholder.
     */
    private fun bindDetails(item: ContentItem) {
        val safeBinding = binding!!
        safeBinding.heroTitle.text = item.title
        safeBinding.heroMetadata.text = listOfNotNull(item.year, item.runtime, item.certification).joinToString("  •  ")
        safeBinding.heroGenreText.text = item.genres
        safeBinding.heroCast.text = item.cast
        val subtitle = item.overview
        safeBinding.heroOverview.text = subtitle
        safeBinding.heroOverview.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        heroLogoLoader.loadLogo(item.logoUrl, true)
        val placeholder = ContextCompat.getDrawable(requireContext(), com.quadevex.ps.R.drawable.default_background)
        heroBackgroundController.loadBackdrop(item.backdropUrl, placeholder, null)
    }

    /**
     * Keeps the binding for the lifetime of this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = TraktMediaBinding.inflate(inflater, container)
        binding = newBinding
        return newBinding.rootView
    }

    /**
     * Stops both hero loaders before dropping the binding whose views they hold.
     */
    override fun onDestroyView() {
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        binding = null
        super.onDestroyView()
    }

    /**
     * Reapplied on each resume so a changed preference shows on return; a stored 50 becomes alpha
     * 0.5.
     */
    override fun onResume() {
        super.onResume()
        binding!!.backgroundDimOverlay.alpha =
            preferencesRepository.backgroundDimOpacity / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Color.parseColor("#0A0F1F")
        // These helpers hold views from the current binding, so they are rebuilt for each new view
        // and reset in onDestroyView.
        heroBackgroundController = BackdropController(
            this,
            binding!!.heroBackdrop,
            binding!!.heroBackdropIncoming,
            binding!!.ambientBackgroundOverlay,
            binding!!.heroSidecar,
            binding!!.sidecarScrim,
        )
        heroLogoLoader = HeroLogoLoader(this, binding!!.heroLogo, binding!!.heroTitle)
        stateObserver = ContentLoader(viewLifecycleOwner, ::bindDetails)
        contextMenuPresenter = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = GenreCallback(this, 0),
            onSortChanged = GenreSortChangeCallback(this),
        )

        // On focus, the hero updates and then paging is checked. With 20 items, focusing index 15
        // or later calls loadMore. With fewer than 5 items, indexOf's -1 still passes the check,
        // so any focus calls it. loadMore itself returns at once while a page is loading or none
        // are left.
        rowAdapter =
            ItemAdapter(
                items = emptyList(),
                onItemClick = OpenDetailsFunction(this),
                onItemFocus = { item ->
                    stateObserver.onItemFocused(item)
                    // Near the row's end the next page is asked for.
                    val shown = rowAdapter.currentList.firstOrNull()?.items.orEmpty()
                    if (shown.indexOf(item) >= shown.size - 5) viewModel.loadMore()
                },
                onItemLongClick = { item, row -> contextMenuPresenter.showMenu(item, row) },
                onFocusRequestFromCarousel = {},
                recycledViewPool = sharedViewPool,
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                dimensionScaler = dimensionScaler,
                clickSoundsEnabled = preferencesRepository.navigationSoundsEnabled,
            )

        val safeBindingForRows = binding!!
        GridConfigurator.configure(safeBindingForRows.contentRows)
        binding!!.contentRows.apply {
            adapter = rowAdapter
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }

        // Each emission replaces the whole row. Non-ContentItem entries are dropped. The row
        // carries the current sort under the id "genre:<slug>". The first item goes to
        // onItemFocused again, including after an appended page.
        viewModel.rows.observe(viewLifecycleOwner, Observer { list ->
            val items = list.filterIsInstance<ContentItem>()
            rowAdapter.submitList(listOf(ContentRow(viewModel.genreName, items, Orientation.PORTRAIT, "genre",
                rowConfigId = "genre:${viewModel.genreSlug}", sortBy = viewModel.sortBy, sortHow = viewModel.sortHow)))
            items.firstOrNull()?.let(stateObserver::onItemFocused)
        })
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            binding!!.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        })
        // Null values are ignored; each non-null message is shown as a long toast.
        viewModel.errors.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_LONG).show()
        })
        // Runs in the view's lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeCollector(this@GenreFragment).collectBadgeUpdates() }
    }

    companion object
}
