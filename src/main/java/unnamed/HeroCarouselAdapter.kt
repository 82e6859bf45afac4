/*
 * Nests two adapters: the outer one shows a single row whenever there are cards, and that row's
 * ViewPager2 is driven by one shared inner card adapter. setItems and updateItem edit the inner
 * adapter's list and send the notifications both adapters need. Binding the row rebuilds the dots
 * and restarts auto-scroll, and recycling it stops the scroll. Auto-scroll also needs the caller
 * to set coroutineScope and lifecycleOwner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The phone home's hero carousel: one list entry (none while it has no items) holding a pager of
 * backdrop cards with a dot per card. The pager turns every 7 s ([CarouselAutoScroller]) while
 * [lifecycleOwner] is resumed; a drag holds it until the pager settles ([HeroDotsPageListener]).
 */
class HeroCarouselAdapter(onItemClick: (ContentItem) -> Unit) : RecyclerView.Adapter<HeroCarouselAdapter.DotsHolder>() {

    /**
     * Every row holder gets this same card adapter, so the cards survive the row being recreated.
     */
    val innerAdapter = HeroCardAdapter(onItemClick)
    var lifecycleOwner: LifecycleOwner? = null
    var coroutineScope: CoroutineScope? = null
    var lifecycleObserver: LifecycleObserver? = null
    /**
     * The bound row, whose pager startAutoScroll drives.
     */
    private var holder: DotsHolder? = null
    private var autoScrollJob: Job? = null

    class DotsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pager: ViewPager2 = view.findViewById(R.id.hero_pager)
        val indicator: LinearLayout = view.findViewById(R.id.hero_dots)
        lateinit var pageListener: HeroDotsPageListener
    }

    override fun getItemCount(): Int = if (innerAdapter.items.isEmpty()) 0 else 1

    fun setItems(items: List<ContentItem>) {
        // Read before the list changes to pick the outer notification: going from 0 to 3 items
        // inserts the row, from 3 to 0 removes it, and from 3 to 4 changes it so the dots are
        // rebuilt.
        val shown = itemCount
        innerAdapter.items.clear()
        innerAdapter.items.addAll(items)
        innerAdapter.notifyDataSetChanged()
        when {
            shown == 0 && itemCount == 1 -> notifyItemInserted(0)
            shown == 1 && itemCount == 0 -> notifyItemRemoved(0)
            itemCount == 1 -> notifyItemChanged(0)
        }
    }

    /** Replaces the card with the same TMDB id, e.g. once its logo has been fetched. */
    fun updateItem(item: ContentItem) {
        // Matched by TMDB id, so a copy with new fields replaces the old card; an unknown id or an
        // equal item changes nothing.
        val index = innerAdapter.items.indexOfFirst { it.tmdbId == item.tmdbId }
        if (index >= 0 && innerAdapter.items[index] != item) {
            innerAdapter.items[index] = item
            innerAdapter.notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mobile_hero_carousel, parent, false)
        return DotsHolder(view).also {
            it.pager.adapter = innerAdapter
            // Created once per holder, so rebinding the row never registers a second callback.
            it.pageListener = HeroDotsPageListener(it, this)
            it.pager.registerOnPageChangeCallback(it.pageListener)
        }
    }

    override fun onBindViewHolder(holder: DotsHolder, position: Int) {
        this.holder = holder
        val dots = holder.indicator
        dots.removeAllViews()
        // 6 dp in pixels, truncated: at density 2.75 the dot is 16 px, with 8 px margins on each
        // side.
        val size = (6 * dots.resources.displayMetrics.density).toInt()
        repeat(innerAdapter.items.size) {
            dots.addView(View(dots.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginStart = size / 2; marginEnd = size / 2 }
                background = ContextCompat.getDrawable(context, R.drawable.hero_dot_inactive)
            })
        }
        // The dots were just recreated inactive, so the listener is asked to mark the current page
        // again.
        holder.pageListener.onPageSelected(holder.pager.currentItem)
        startAutoScroll()
    }

    override fun onViewRecycled(holder: DotsHolder) {
        // Only the tracked row stops the scroll; recycling a stale holder leaves the running job
        // alone.
        if (this.holder === holder) {
            cancelAutoScroll()
            this.holder = null
        }
    }

    fun startAutoScroll() {
        // Cancelling first keeps at most one scroller running, however often the row is rebound.
        cancelAutoScroll()
        val pager = holder?.pager ?: return
        val scope = coroutineScope ?: return
        // With a null owner or a state below RESUMED no job starts, and a later call has to start
        // it.
        if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true) return
        autoScrollJob = scope.launch(block = CarouselAutoScroller(this, pager))
    }

    fun cancelAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }
}

/** The hero carousel's pages: the backdrop with the title logo, or the title while there is none. */
class HeroCardAdapter(private val onItemClick: (ContentItem) -> Unit) : RecyclerView.Adapter<HeroCardAdapter.CardHolder>() {

    val items = ArrayList<ContentItem>()

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val backdrop: ImageView = view.findViewById(R.id.hero_backdrop)
        val logo: ImageView = view.findViewById(R.id.hero_logo)
        val title: TextView = view.findViewById(R.id.hero_title)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mobile_hero_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.backdrop).load(item.backdropUrl).into(holder.backdrop)
        val logoUrl = item.logoUrl
        holder.title.text = item.title
        holder.title.visibility = if (logoUrl.isNullOrBlank()) View.VISIBLE else View.GONE
        holder.logo.visibility = if (logoUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        // Clearing cancels any logo load from an earlier bind, so a reused holder cannot show
        // another card's logo.
        if (logoUrl.isNullOrBlank()) Glide.with(holder.logo).clear(holder.logo) else Glide.with(holder.logo).load(logoUrl).into(holder.logo)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
