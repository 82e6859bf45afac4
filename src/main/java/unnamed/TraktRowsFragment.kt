/*
 * Shows one row of content items, with a hero area above it that follows the focused card.
 * onCreateView inflates the binding. onViewCreated builds the backdrop and logo helpers, the focus
 * loader, the context menu and the adapter, then observes the subclass's items, loading and error
 * LiveData. Each items update replaces the adapter's single row and puts its first item in the
 * hero, and later focus changes reach bindContent through ContentLoader. onDestroyView clears the
 * hero helpers before dropping the binding, and onResume reapplies the dim overlay.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.TraktStatusProvider
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.WatchedBadgeManager
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.traktlist.OpenDetailsAction
import com.quadevex.ps.ui.traktlist.WatchedBadgeObserver
import com.quadevex.ps.ui.util.DimensionScaler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The one-row screen of the Trakt media and Trakt list fragments: the list's items in a row
 * titled [rowTitle], the hero following the focused card, details on click, the context menu on
 * long press, loading and error. Each fragment hands in its view model's [items], [loading] and
 * [error]; the injected fields are filled through the fragment's Hilt base.
 */
abstract class TraktRowsFragment : Fragment() {

    /**
     * Subclasses supply these, and onViewCreated observes all three on the view lifecycle, so they
     * must be ready by then; rowTitle is read again on every items update.
     */
    protected abstract val items: LiveData<List<ContentItem>>
    protected abstract val loading: LiveData<Boolean>
    protected abstract val error: LiveData<String?>
    protected abstract fun rowTitle(): String
    /** Called with the focused card's position when it is one of the row's last five. */
    protected open val onNearEnd: ((Int) -> Unit)? = null
    /** The one row shown for [items]; a list that sorts names its row type, sort key and sort. */
    protected open fun contentRow(items: List<ContentItem>) = ContentRow(rowTitle(), items, Orientation.PORTRAIT)
    /** The context menu's sort choice (row key, sortBy, sortHow); null offers no sort. */
    protected open val onSortChanged: ((String, String?, String?) -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that span
     * throws NullPointerException.
     */
    private var _binding: TraktMediaBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated; onDestroyView uses the first two, so they must exist by the time
     * the view is torn down.
     */
    private lateinit var heroLogoLoader: HeroLogoLoader
    private lateinit var heroBackgroundController: BackdropController
    private lateinit var viewLifecycleObserver: ContentLoader

    /**
     * Created in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var rowAdapter: ItemAdapter

    /**
     * Hilt field injection needs non-private fields, hence internal; onViewCreated and onResume
     * read these, so injection must have happened before either runs.
     */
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
        return binding.rootView
    }

    override fun onDestroyView() {
        // Both helpers hold views from the binding, so they are cleared before the binding is
        // dropped.
        heroLogoLoader.clear()
        heroBackgroundController.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The stored value is a percentage turned into an alpha, so 40 becomes 0.4; it is applied
        // on every resume, so a changed setting shows on return.
        binding.backgroundDimOverlay.alpha = preferencesRepository.backgroundDimOpacity / 100f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heroBackgroundController = BackdropController(
            this,
            binding.heroBackdrop,
            binding.heroBackdropIncoming,
            binding.ambientBackgroundOverlay,
            binding.heroSidecar,
            binding.sidecarScrim,
        )
        heroLogoLoader = HeroLogoLoader(this, binding.heroLogo, binding.heroTitle)

        // Focused items are passed to onItemFocused, and ContentLoader calls bindContent with
        // them; it is tied to the view lifecycle, not the fragment's.
        viewLifecycleObserver = ContentLoader(viewLifecycleOwner, ::bindContent)
        // A status change refreshes only the cards with that tmdbId; the sort callback is the
        // subclass's, and null offers no sort.
        contextMenuHandler = ContextMenuController(
            context = requireContext(),
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            actionHandler = contextMenuActionHandler,
            traktStatusProvider = traktStatusProvider,
            onStatusChanged = { tmdbId, _, _ -> rowAdapter.refreshWatchedStatus(tmdbId) },
            onSortChanged = onSortChanged,
        )

        // Starts empty, and the items observer supplies the row. Each focus moves the hero, and
        // onNearEnd fires for the last five positions: with 20 items, positions 15 to 19.
        rowAdapter = ItemAdapter(
            items = emptyList(),
            onItemClick = OpenDetailsAction(this),
            onItemFocus = { item ->
                viewLifecycleObserver.onItemFocused(item)
                val shown = items.value.orEmpty()
                val position = shown.indexOf(item)
                if (position >= shown.size - 5) onNearEnd?.invoke(position)
            },
            onItemLongClick = { item, row -> contextMenuHandler.showMenu(item, row) },
            onFocusRequestFromCarousel = {},
            recycledViewPool = sharedViewPool,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            dimensionScaler = dimensionScaler,
            clickSoundsEnabled = preferencesRepository.navigationSoundsEnabled
        )

        // The grid setup runs before the adapter and flags are set.
        GridConfigurator.configure(binding.contentRows)
        binding.contentRows.apply {
            adapter = rowAdapter
            // The row list's own size does not depend on its contents, and drawing past the
            // padding or a child's bounds is not clipped.
            setHasFixedSize(true)
            clipToPadding = false
            clipChildren = false
        }

        // Each update replaces the whole adapter list with one row and shows its first item in the
        // hero; an empty list leaves the hero as it was.
        items.observe(viewLifecycleOwner) { items ->
            rowAdapter.submitList(listOf(contentRow(items)))
            items.firstOrNull()?.let(viewLifecycleObserver::onItemFocused)
        }
        loading.observe(viewLifecycleOwner) { loading ->
            binding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // A null value means no error, so only a real message shows a toast.
        error.observe(viewLifecycleOwner) { message ->
            if (message != null) android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_LONG).show()
        }

        // Launched in the view's scope, so the observer stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { WatchedBadgeObserver(this@TraktRowsFragment).observe() }
    }

    private fun bindContent(item: ContentItem) {
        binding.heroTitle.text = item.title
        // Null parts are dropped, so year 2019, no runtime and certification PG-13 give "2019  •
        // PG-13".
        binding.heroMetadata.text = listOfNotNull(item.year, item.runtime, item.certification).joinToString("  •  ")
        binding.heroGenreText.text = item.genres
        binding.heroCast.text = item.cast

        val overview = item.overview
        binding.heroOverview.text = overview
        // The overview is hidden when null or blank, so an empty block takes no space.
        binding.heroOverview.visibility = if (overview.isNullOrBlank()) View.GONE else View.VISIBLE

        heroLogoLoader.loadLogo(item.logoUrl, true)

        // The drawable is loaded from resources on each bind and handed to the backdrop controller
        // along with the item's backdrop URL.
        val defaultBackground = ContextCompat.getDrawable(requireContext(), R.drawable.default_background)
        heroBackgroundController.loadBackdrop(
            item.backdropUrl,
            defaultBackground,
            null
        )
    }

}
