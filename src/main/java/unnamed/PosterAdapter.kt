package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.ui.mobile.search.SearchItemClickHandler

/**
 * Adapter for poster grid items
 */
class PosterAdapter(
    val navigator: SearchItemClickHandler,
    val posterLoader: SearchFragmentCallback
) : ListAdapter<ContentItem, PosterAdapter.PosterViewHolder>(PosterDiffCallback()) {

    /**
     * Holds the poster ImageView found once at creation, so binding does not repeat findViewById.
     */
    inner class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.poster_image)
    }

    class PosterDiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        /**
         * Identity is TMDB id plus item type, so a movie and a show that share an id are treated
         * as different rows.
         */
        override fun areItemsTheSame(
            oldItem: ContentItem,
            newItem: ContentItem
        ): Boolean {
            return if (!((oldItem.tmdbId == newItem.tmdbId) && (oldItem.itemType == newItem.itemType))) { false } else { true }
        }

        /**
         * Uses ContentItem's equals: a row with the same identity is rebound only when this
         * returns false.
         */
        override fun areContentsTheSame(
            oldItem: ContentItem,
            newItem: ContentItem
        ): Boolean {
            return if ((oldItem == newItem)) { true } else { false }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        // Inflates without attaching, because RecyclerView attaches the item view itself.
        return PosterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_poster_mobile, parent, false))
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val item = getItem(position)

        // RpdbRepository.instance may be null and resolvePosterUrl may return null; in either case
        // the plain posterUrl is used. Non-content items skip the lookup entirely.
        val rpdbPoster = if (item.isContent) {
            RpdbRepository.instance?.resolvePosterUrl(
                imdbId = item.imdbId,
                tmdbPosterUrl = item.posterUrl
            ) ?: item.posterUrl
        } else {
            item.posterUrl
        }
        // True only when the lookup returned something other than posterUrl, e.g. resolved "a"
        // against posterUrl "b". A null value on both sides counts as unchanged.
        val usedRpdb = rpdbPoster != item.posterUrl

        val context = holder.itemView.context
        if (rpdbPoster != null && rpdbPoster.startsWith("drawable://")) {
            val drawableName = rpdbPoster.removePrefix("drawable://")
            val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
            if (resId != 0) {
                // Loads the bundled resource with disk caching off; the placeholder serves both
                // while loading and on failure.
                Glide.with(context)
                    .load(resId)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.poster_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .centerCrop()
                    .into(holder.poster)
            } else {
                // An unknown drawable name shows the placeholder directly, without starting a
                // Glide load.
                holder.poster.setImageResource(R.drawable.poster_placeholder)
            }
        } else {
            // Handles every value without the drawable prefix, including null, and caches results
            // on disk.
            val request = Glide.with(context)
                .load(rpdbPoster)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .centerCrop()

            // When the resolved URL came from RpdbRepository and a plain posterUrl exists, a
            // request for posterUrl is handed to error() as the fallback. Otherwise error gets the placeholder.
            if (usedRpdb && !item.posterUrl.isNullOrBlank()) {
                val thumbRequest = Glide.with(context)
                    .load(item.posterUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                request.error(thumbRequest)
            } else {
                request.error(R.drawable.poster_placeholder)
            }
            // Glide's into replaces any request previously bound to this recycled ImageView.
            request.into(holder.poster)
        }

        // Listeners are set again on every bind because holders are recycled across items; each
        // listener captures the item from this bind.
        holder.itemView.setOnClickListener {
            posterLoader.onItemSelected(item)
        }

        if (item.isContent) {
            holder.itemView.setOnLongClickListener {
                // The Boolean returned by the callback becomes the listener's consumed flag.
                posterLoader.onItemLongPressed(item)
            }
        } else {
            // Clearing the listener stops a recycled holder from keeping a previous content item's
            // long-press handler.
            holder.itemView.setOnLongClickListener(null)
        }
    }
}
