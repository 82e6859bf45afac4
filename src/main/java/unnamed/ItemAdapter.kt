package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.util.DimensionScaler
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of a TV content screen (row items, Trakt media, genre, network, user collection): each
 * [ContentRow] is a titled horizontal strip of [TvPosterAdapter] cards sharing [recycledViewPool].
 * A click opens the item with its poster view, focus moves the hero, a long press opens the item's
 * context menu for its row, and left from a card's first column asks the host for focus.
 */
class ItemAdapter(
    items: List<ContentRow>,
    private val onItemClick: (ContentItem, ImageView) -> Unit,
    private val onItemFocus: (ContentItem) -> Unit,
    private val onItemLongClick: (ContentItem, ContentRow) -> Unit,
    private val onFocusRequestFromCarousel: () -> Unit,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val coroutineScope: CoroutineScope,
    private val dimensionScaler: DimensionScaler,
    private val clickSoundsEnabled: Boolean,
) : ListAdapter<ContentRow, ItemAdapter.RowHolder>(ContentItemDiffCallback()) {

    private val holders = mutableSetOf<RowHolder>()

    init {
        submitList(items)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.row_title)
        val cards: HorizontalGridView = view.findViewById(R.id.row_recycler_view)
        var posterAdapter: TvPosterAdapter? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_row, parent, false)).also {
            it.cards.setRecycledViewPool(recycledViewPool)
            it.itemView.isSoundEffectsEnabled = clickSoundsEnabled
        }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = getItem(position)
        holder.title.text = row.getLocalizedTitle(holder.itemView.context)
        val cards = TvPosterAdapter(
            onItemClick = { item, index ->
                val poster = holder.cards.layoutManager?.findViewByPosition(index)?.findViewById<ImageView>(R.id.poster_image)
                onItemClick(item, poster ?: ImageView(holder.itemView.context))
            },
            onItemFocused = { item, _ -> onItemFocus(item) },
            onNavigateToNavBar = onFocusRequestFromCarousel,
            onNavigateToContent = { holder.cards.requestFocus() },
            onItemLongClick = { item, _ -> onItemLongClick(item, row) },
            presentation = row.presentation,
            coroutineScope = coroutineScope,
            dimensionScaler = dimensionScaler,
        )
        holder.posterAdapter = cards
        holder.cards.adapter = cards
        cards.submitList(row.items)
        holders += holder
    }

    override fun onViewRecycled(holder: RowHolder) {
        holders -= holder
    }

    /** Rebinds the cards of [tmdbId] in every shown row after its watched state changed. */
    fun refreshWatchedStatus(tmdbId: Int) {
        for (holder in holders) holder.posterAdapter?.notifyBadgeChanged(tmdbId)
    }
}
