/*
 * Sets up the dock and the row grid once, in init. bind then subscribes to the view model's
 * LiveData for as long as the fragment's view lives. Each row list that arrives is stored in rows
 * and diffed into RowsAdapter. For every bound row, RowsAdapter builds a fresh TvPosterAdapter and
 * keeps it on the holder, so watch-state changes can reach it later. Card focus runs through
 * onCardFocus, which cancels any pending trailer start and, when trailers on focus are on,
 * schedules one on the main-thread handler after trailerDelayMs.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.RowPrefetchManager
import com.quadevex.ps.ui.util.DimensionScaler

/**
 * The rows of a TV browse screen (home, movies, TV shows): a vertical list of titled rows of
 * [TvPosterAdapter] cards, fed from the view model, and the navigation dock beside it.
 *
 * Focusing a card hands it to [heroSyncManager] for the hero area; a click opens it
 * ([onItemSelected]), a long press asks for its menu ([onItemClicked]). The view-more tile or the
 * row's end hands the row to [loadingStateListener] (the grid), a newly focused row's index goes
 * to [contextMenuListener], and a dock button to [onRequestBackdrop].
 */
class RowsDelegate(
    private val fragment: Fragment,
    private val viewLifecycleOwner: LifecycleOwner,
    private val navButtons: NavButtons,
    val mode: Mode,
    private val contentRowsView: VerticalGridView,
    private val loadingIndicator: ProgressBar,
    private val sharedViewPool: RecyclerView.RecycledViewPool,
    private val rowPrefetchManager: RowPrefetchManager,
    private val heroSyncManager: ContentLoader,
    private val onItemSelected: (ContentItem, ImageView) -> Unit,
    private val onItemClicked: (ContentItem, ContentRow) -> Unit,
    private val contextMenuListener: (Int) -> Unit,
    private val loadingStateListener: (ContentRow) -> Unit,
    private val onRequestBackdrop: (Section) -> Unit,
    private val edgeFadeBgColor: Int?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val dimensionScaler: DimensionScaler,
    private var trailerOnFocusEnabled: Boolean,
    private val trailerDelayMs: Long,
    private val onRequestTrailerPlay: (ContentItem, View, Boolean) -> Unit,
    private val adaptiveFocusColor: Boolean,
    private val navigationSoundsEnabled: Boolean,
) {
    class NavButtons(
        val search: MaterialButton,
        val home: MaterialButton,
        val movies: MaterialButton,
        val tvShows: MaterialButton,
        val library: MaterialButton?,
        val settings: MaterialButton,
    ) {
        /**
         * listOfNotNull drops the library button when there is none, so loops over all skip it and
         * the dock then has five buttons.
         */
        val all: List<MaterialButton> get() = listOfNotNull(search, home, movies, tvShows, library, settings)
    }

    /** The screen whose nav button is shown as current. */
    enum class Mode { HOME, MOVIES, TV_SHOWS, SEARCH }

    /** The dock's buttons, in dock order. */
    enum class Section { SEARCH, HOME, MOVIES, TV_SHOWS, LIBRARY, SETTINGS }

    /**
     * A main-looper handler, so the delayed trailer start runs on the UI thread. onCardFocus and
     * setTrailerOnFocusEnabled cancel the start through this same handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reads trailerItem when it fires instead of capturing a card, so it plays the card stored
     * just before the last post. It passes true, while onCardFocus passes false when a card loses
     * focus.
     */
    val pendingRunnable = Runnable { trailerItem?.let { (item, view) -> onRequestTrailerPlay(item, view, true) } }
    private var trailerItem: Pair<ContentItem, View>? = null

    /** While true (no hero item picked yet) focus changes drive the hero. */
    var isFocusSyncMode = true
    /**
     * Only init assigns it. Outside callers reach notifyWatchChanged through it.
     */
    var adapter: RowsAdapter? = null
        private set
    /**
     * The last list from rowsFlow, used for adjacent-row prefetch and for the spinner check. It
     * stays empty until the first emission.
     */
    private var rows: List<ContentRow> = emptyList()
    /**
     * Starts at -1, so the first selection counts as a change even when it is row 0.
     */
    private var selectedRow = -1

    init {
        // Exactly one of these four is selected, the one matching mode. Library and settings are
        // never marked as current here.
        navButtons.home.isSelected = mode == Mode.HOME
        navButtons.movies.isSelected = mode == Mode.MOVIES
        navButtons.tvShows.isSelected = mode == Mode.TV_SHOWS
        navButtons.search.isSelected = mode == Mode.SEARCH
        val sections = listOf(
            navButtons.search to Section.SEARCH, navButtons.home to Section.HOME, navButtons.movies to Section.MOVIES,
            navButtons.tvShows to Section.TV_SHOWS, navButtons.library to Section.LIBRARY, navButtons.settings to Section.SETTINGS,
        )
        // The safe call skips the library entry when its button is null, so no listener is set for
        // it.
        for ((button, section) in sections) button?.setOnClickListener { onRequestBackdrop(section) }
        // Right from the dock goes into the rows.
        for (button in navButtons.all) {
            // On a right-press key-down, the result of requestFocus is returned, so the key is
            // consumed only when the rows actually take focus. Other keys and key-ups return false
            // and go on to default handling.
            button.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN) {
                    contentRowsView.requestFocus()
                } else false
            }
        }
        contentRowsView.setRecycledViewPool(sharedViewPool)
        // Low-edge window alignment with both offsets at 0 lines the selected row's top up with
        // the grid's top edge as focus moves.
        contentRowsView.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        contentRowsView.windowAlignmentOffsetPercent = 0f
        contentRowsView.itemAlignmentOffsetPercent = 0f
        edgeFadeBgColor?.let { contentRowsView.setBackgroundColor(it) }
        // The adapter is attached before any data arrives; bind fills it later through submitList.
        adapter = RowsAdapter().also { contentRowsView.adapter = it }
        // Repeated reports of the same row, or a negative position, are ignored. Prefetch and the
        // row-index callback therefore run once per real row change.
        contentRowsView.setOnChildSelectedListener { _, _, position, _ ->
            if (position != selectedRow && position >= 0) {
                selectedRow = position
                rowPrefetchManager.prefetchAdjacent(position, rows)
                contextMenuListener(position)
            }
        }
    }

    /** Follows the view model: rows, the loading spinner, an error or empty text, the first item. */
    fun bind(
        rowsFlow: LiveData<List<ContentRow>>,
        loadingFlow: LiveData<Boolean>,
        emptyStateFlow: LiveData<Boolean>,
        focusedItemFlow: LiveData<ContentItem?>,
        errorMessageFlow: LiveData<String?>,
    ) {
        // Each observer is bound to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed.
        rowsFlow.observe(viewLifecycleOwner) { list ->
            rows = list
            // rows is assigned before submitList, so the loading observer and prefetch see the new
            // list while ListAdapter's diff runs in the background.
            adapter?.submitList(list)
        }
        // The spinner shows only while loading with no rows at all. Reloading over rows that are
        // already shown keeps it hidden.
        loadingFlow.observe(viewLifecycleOwner) { loading ->
            loadingIndicator.visibility = if (loading && rows.isEmpty()) View.VISIBLE else View.GONE
        }
        // This flow can only hide the spinner; a false value leaves it as it is.
        emptyStateFlow.observe(viewLifecycleOwner) { ready ->
            if (ready) loadingIndicator.visibility = View.GONE
        }
        // Once isFocusSyncMode is false, the view model's focused item no longer drives the hero.
        focusedItemFlow.observe(viewLifecycleOwner) { item ->
            if (item != null && isFocusSyncMode) heroSyncManager.onItemFocused(item)
        }
        // A null message shows nothing, so clearing the error does not raise a toast.
        errorMessageFlow.observe(viewLifecycleOwner) { message ->
            if (message != null) Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun refresh() {
        // Rebinds every row, and onBindViewHolder then creates a new poster adapter for each
        // visible row.
        adapter?.notifyDataSetChanged()
    }

    fun setTrailerOnFocusEnabled(enabled: Boolean) {
        trailerOnFocusEnabled = enabled
        // Turning trailers off drops a start that is already scheduled. Turning them on schedules
        // nothing until the next card focus.
        if (!enabled) handler.removeCallbacks(pendingRunnable)
    }

    /** The first three names of a comma-separated cast list, or null without one. */
    fun formatHeroCastText(cast: String?): String? =
        cast?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.take(3)?.joinToString(", ")?.ifEmpty { null }

    /** Left from the first card: the dock takes focus on its current screen's button. */
    fun handleNavRequest() {
        // The when covers all four Mode values, so adding a Mode needs a branch here.
        when (mode) {
            Mode.HOME -> navButtons.home
            Mode.MOVIES -> navButtons.movies
            Mode.TV_SHOWS -> navButtons.tvShows
            Mode.SEARCH -> navButtons.search
        }.requestFocus()
    }

    private fun onCardFocus(item: ContentItem, view: View, hasFocus: Boolean) {
        // Any pending start is cancelled first, so moving across cards faster than trailerDelayMs
        // never plays a trailer.
        handler.removeCallbacks(pendingRunnable)
        if (hasFocus) {
            heroSyncManager.onItemFocused(item)
            // Only content items schedule a trailer. For example, with trailerDelayMs at 1500 a
            // card must keep focus for 1.5 s.
            if (trailerOnFocusEnabled && item.isContent) {
                trailerItem = item to view
                handler.postDelayed(pendingRunnable, trailerDelayMs)
            }
        } else if (trailerOnFocusEnabled) {
            // A card losing focus is reported with false, but only while trailers on focus are on.
            onRequestTrailerPlay(item, view, false)
        }
    }

    /**
     * Rows are diffed with ContentItemDiffCallback. As an inner class it uses the delegate's
     * callbacks and contentRowsView directly.
     */
    inner class RowsAdapter : ListAdapter<ContentRow, RowsAdapter.RowHolder>(ContentItemDiffCallback()) {
        inner class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.row_title)
            val cards: HorizontalGridView = view.findViewById(R.id.row_recycler_view)
            var posterAdapter: TvPosterAdapter? = null
        }

        /**
         * There is a single view type. Using the layout id as the type gives it a unique key in
         * the shared RecycledViewPool.
         */
        override fun getItemViewType(position: Int): Int = R.layout.content_row

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_row, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = getItem(position)
            holder.title.text = row.getLocalizedTitle(holder.itemView.context)
            // A new poster adapter is built on every bind, so a recycled holder never keeps an
            // earlier row's callbacks. A click looks up the card's poster by position. If that
            // card is not laid out, it falls back to a new ImageView, so onItemSelected always
            // gets a view. View-more tiles go to loadingStateListener instead.
            val cards = TvPosterAdapter(
                onItemClick = { item, index ->
                    val poster = holder.cards.layoutManager?.findViewByPosition(index)?.findViewById<ImageView>(R.id.poster_image)
                    if (item.isViewMore) loadingStateListener(row)
                    else onItemSelected(item, poster ?: ImageView(holder.itemView.context))
                },
                onItemFocused = { item, index ->
                    val card = holder.cards.layoutManager?.findViewByPosition(index)
                    if (card != null) onCardFocus(item, card, true)
                },
                onNavigateToNavBar = { handleNavRequest() },
                onNavigateToContent = { contentRowsView.requestFocus() },
                onItemLongClick = { item, _ -> onItemClicked(item, row) },
                presentation = row.presentation,
                coroutineScope = lifecycleScope,
                dimensionScaler = dimensionScaler,
                focusHighlightEnabled = adaptiveFocusColor,
            )
            // Kept on the holder so notifyWatchChanged can reach this row's cards.
            holder.posterAdapter = cards
            holder.cards.adapter = cards
            cards.submitList(row.items)
        }

        /** Rebinds the cards of [tmdbId] in every row after its watched state changed. */
        fun notifyWatchChanged(tmdbId: Int) {
            // Only rows whose holder is currently laid out are reached. Off-screen rows are
            // skipped and change only when they are next bound.
            for (index in 0 until itemCount) {
                val holder = contentRowsView.findViewHolderForAdapterPosition(index) as? RowHolder ?: continue
                holder.posterAdapter?.notifyBadgeChanged(tmdbId)
            }
        }
    }
}
