/*
 * Shows a network's content as one browsable poster row beneath a hero area that describes an
 * item. onCreateView inflates the binding. onViewCreated builds the backdrop and logo helpers, the
 * ContentLoader, the context menu and the row adapter, then observes the view model's items,
 * loading and error values. Focused posters are handed to the ContentLoader, whose callback is
 * bindItem, and bindItem fills the hero texts, logo and backdrop. The binding exists only between
 * onCreateView and onDestroyView, and the lateinit helpers are set only once onViewCreated has
 * run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.networkcontent.NetworkContentLoadTrigger
import com.quadevex.ps.ui.networkcontent.NetworkContentViewModel
import com.quadevex.ps.ui.util.DimensionScaler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NetworkContentFragment : HiltEntryFragment() {

    /**
     * Scoped to this fragment through viewModels(); it supplies the items, loading and error
     * values and the network name used as the row title.
     */
    val viewModel: NetworkContentViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; bindItem and onResume dereference it
     * with !!, so they must run inside that window.
     */
    private var binding: NetworkContentBinding? = null
    /**
     * Created in onViewCreated; the context menu callback and the badge collector both refresh
     * watched state through it.
     */
    private lateinit var rowAdapter: ItemAdapter

    /** Hero backdrop and logo helpers, created in [onViewCreated]. */
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var heroLogoLoader: HeroLogoLoader

    /** Handles the actions chosen in the poster context menu. */
    @Inject lateinit var contextMenuActionHandler: ContextMenuActionHandler
    /** Resolves Trakt list membership for items rendered in browse rows. */
    @Inject lateinit var traktStatusProvider: TraktStatusProvider
    /**
     * Read in onResume for the dim opacity and once in onViewCreated for navigation sounds, so a
     * sound setting change takes effect only when the view is rebuilt.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    /**
     * Built in onViewCreated on the view lifecycle's scope; the long-click handler reaches it
     * through ?., so a null menu shows nothing.
     */
    private var contextMenu: ContextMenuController? = null


    /**
     * Wraps the view lifecycle owner; its callback is bindItem, so every item passed to
     * onItemFocused can end up in the hero area.
     */
    private lateinit var viewLifecycleController: ContentLoader
    /**
     * Injected pool handed to the row adapter so its row views can reuse item views.
     */
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool
    @Inject lateinit var rowPrefetchManager: RowPrefetchManager
    @Inject lateinit var watchedBadgeManager: WatchedBadgeManager
    @Inject lateinit var dimensionScaler: DimensionScaler

    /**
     * Casts the Hilt component to NetworkContentFragmentInjector; any other component type fails
     * with ClassCastException.
     */
    override fun injectMembers(component: Any) = (component as NetworkContentFragmentInjector).inject(this)

    /** Shows the details of [item] in the hero area above the rows. */
    fun bindItem(item: ContentItem) {
        val binding = binding!!
        binding.titleView.text = item.title
        HeroDetailsBinder.bindTagline(binding.taglineView, item.tagline)
        HeroDetailsBinder.bindMetadata(binding.metadataRow, item)
        HeroDetailsBinder.bindGenres(binding.genresView, item.genres)
        val metaInfo = HeroDetailsBinder.formatMetaInfo(item)
        binding.metaInfoView.text = metaInfo
        // Meta info that is null or blank hides the view instead of leaving an empty line.
        binding.metaInfoView.visibility = if (!metaInfo.isNullOrBlank()) View.VISIBLE else View.GONE
        HeroDetailsBinder.bindCast(binding.castView, item.cast)
        heroLogoLoader.loadLogo(item.logoUrl, true)
        // The default background drawable is passed as the backdrop placeholder.
        val placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.default_background)
        heroBackgroundController.loadBackdrop(item.backdropUrl, placeholder, null)
    }

    /**
     * The poster view is unused; only the item decides which details screen opens.
     */
    private fun handleItemClick(item: ContentItem, posterView: ImageView) {
        BrowseRowsScreen.openDetails(this, item)
    }

    /** Inflates the layout and keeps the binding until the view is destroyed. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = NetworkContentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /** Releases view references and delegates to the superclass counterpart. */
    override fun onDestroyView() {
        // The helpers are released while the binding they were given is still set, and only then
        // is the binding dropped.
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        binding = null
        super.onDestroyView()
    }

    /** Re-applies the background dim opacity from the preferences. */
    override fun onResume() {
        super.onResume()
        // The stored opacity is a percentage: 60 becomes alpha 0.6. It is re-applied on every
        // resume, so a change made on another screen shows on return.
        binding!!.dimOverlay.alpha = preferencesRepository.backgroundDimOpacity / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured locally as non-null; the observers below close over this value rather than the
        // field.
        val binding = binding!!

        heroBackgroundController = BackdropController(
            fragment = this,
            backdropView = binding.backdropImage,
            backdropIncomingView = binding.backdropIncoming,
            ambientOverlay = binding.ambientOverlay,
            backdropImage = binding.backdropView,
            shadeView = binding.shadeView,
        )

        heroLogoLoader = HeroLogoLoader(this, binding.heroLogo, binding.titleView)

        // Tied to viewLifecycleOwner, not the fragment, so it follows each new view.
        viewLifecycleController = ContentLoader(viewLifecycleOwner) { item: ContentItem ->
            bindItem(item)
        }

        // When an item's status changes, only its watched state is refreshed in the adapter; the
        // other two callback arguments are ignored.
        contextMenu = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { id, _, _ -> rowAdapter.refreshWatchedStatus(id) },
        )
        val loadTrigger = NetworkContentLoadTrigger(this)
        // The adapter starts empty; the single row arrives through the items observer. Paging
        // fires once the focused index reaches size - 5: with 20 items, indices 15 to 19 call
        // loadTrigger. With four or fewer items the threshold is negative, so every focus fires
        // it.
        rowAdapter = ItemAdapter(
            emptyList(),
            onItemClick = ::handleItemClick,
            onItemLongClick = { item, row -> contextMenu?.showMenu(item, row) },
            // Focus near the end of the row asks for the next page of both lists.
            onItemFocus = { item ->
                viewLifecycleController.onItemFocused(item)
                val items = viewModel.items.value.orEmpty()
                if (items.indexOf(item) >= items.size - 5) loadTrigger(items.indexOf(item))
            },
            onFocusRequestFromCarousel = {},
            recycledViewPool = sharedViewPool,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            clickSoundsEnabled = preferencesRepository.navigationSoundsEnabled
        )

        // The grid is configured before the adapter is attached.
        GridConfigurator.configure(binding.rowsGrid)
        binding.rowsGrid.adapter = rowAdapter
        binding.rowsGrid.setHasFixedSize(true)

        // Let focused children draw outside the grid bounds
        binding.rowsGrid.clipToPadding = false
        binding.rowsGrid.clipChildren = false

        // Observe ViewModel data
        var previousItems: Any? = null
        // previousItems is local to this view, so a new view starts from null. The reference check
        // skips a re-delivered list instance, so the row is not resubmitted and the hero is not
        // reset, while a new list with equal contents is still submitted.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items !== previousItems) {
                previousItems = items
                // The whole list becomes one portrait row titled with the network name.
                rowAdapter.submitList(listOf(ContentRow(viewModel.networkName, items, Orientation.PORTRAIT)))
                // Each new list puts its first item into the hero; an empty list leaves the hero
                // unchanged.
                items.firstOrNull()?.let(viewLifecycleController::onItemFocused)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // A null error means no error; each non-null value shows a long toast.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(
                    requireContext(),
                    "Error loading content: $error",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.playButton.setOnClickListener {
            binding.playButton.isEnabled = false
        }

        binding.moreButton.setOnClickListener {
            Toast.makeText(requireContext(), "More options coming soon", Toast.LENGTH_SHORT).show()
        }

        // An empty network comes through error ("No content found").

        // Per-poster watched-state badges.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it falls
            // below; the launch is in the view's scope, so it ends with the view.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each badge update refreshes only the poster with that tmdbId.
                watchedBadgeManager.updates.collect { badge -> rowAdapter.refreshWatchedStatus(badge.tmdbId) }
            }
        }
    }

}
