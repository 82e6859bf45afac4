package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.RequestListener
import com.bumptech.glide.request.target.Target
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.RpdbRepository

class PosterAdapter3(
    private val onNearEnd: () -> Unit,
    private val onItemClick: (ContentItem) -> Unit,
    private val onItemLongClick: (ContentItem) -> Unit,
) : ListAdapter<ContentItem, PosterAdapter3.PosterViewHolder>(DiffCallback()) {

    inner class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val posterView: ImageView = itemView.findViewById(R.id.poster_image)
        /**
         * Nullable because the inflated layout may lack a title_overlay view, so every use is
         * null-safe.
         */
        val titleView: TextView? = itemView.findViewById(R.id.title_overlay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poster_grid_mobile, parent, false)
        return PosterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val item = getItem(position)

        val mobilePosterView = holder.posterView
        val titleView = holder.titleView

        // Resolve RPDB upgrade when applicable
        val resolved = if (item.isContent()) RpdbRepository.getInstance()?.resolvePosterUrl(item.imdbId, item.posterUrl) ?: item.posterUrl else item.posterUrl
        // True only when the lookup returned a different URL. Placeholders and fallbacks compare
        // equal, so no thumbnail is added for them.
        val usedRpdb = resolved != item.posterUrl

        // Set title text (shown as fallback when no poster loads)
        titleView?.text = item.title

        // Check if this is a placeholder item
        val isPlaceholder = !item.isContent()

        // Hide the title overlay for real content
        if (isPlaceholder) {
            titleView?.visibility = View.VISIBLE
        } else {
            titleView?.visibility = View.GONE
        }

        // Handle poster image: treat "drawable://name" URIs as local drawable resources
        if (resolved != null && resolved.startsWith("drawable://")) {
            val resName = resolved.removePrefix("drawable://")
            // getIdentifier returns 0 when no drawable of that name exists in this package, which
            // sends the bind to the placeholder branch below.
            val resId = holder.itemView.context.resources.getIdentifier(resName, "drawable", holder.itemView.context.packageName)
            if (resId != 0) {
                Glide.with(holder.itemView.context)
                    .load(resId)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.poster_placeholder)
                    .error(R.drawable.poster_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .centerCrop()
                    .listener(object : RequestListener<android.graphics.drawable.Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.drawable.Drawable>?, isFirstResource: Boolean): Boolean {
                            titleView?.visibility = View.VISIBLE
                            // Returning false leaves Glide to apply the error drawable itself; the
                            // listener only toggles the title.
                            return false
                        }

                        override fun onResourceReady(resource: android.graphics.drawable.Drawable?, model: Any?, target: Target<android.graphics.drawable.Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                            // Hide text when no overlay is needed
                            titleView?.visibility = View.GONE
                            return false
                        }
                    })
                    .into(mobilePosterView)
            } else {
                mobilePosterView.setImageResource(R.drawable.poster_placeholder)
                titleView?.visibility = View.VISIBLE
            }
        } else {
            // Remote posters are disk-cached in both their original and transformed forms.
            val builder = Glide.with(holder.itemView.context)
                .load(resolved)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.poster_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .centerCrop()
                .listener(object : RequestListener<android.graphics.drawable.Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.drawable.Drawable>?, isFirstResource: Boolean): Boolean {
                        titleView?.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(resource: android.graphics.drawable.Drawable?, model: Any?, target: Target<android.graphics.drawable.Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                        // Always hide text on successful load
                        titleView?.visibility = View.GONE
                        return false
                    }
                })

            // If RPDB was used, allow the original URL as a thumbnail to show while the RPDB image loads
            if (usedRpdb && item.posterUrl != null && item.posterUrl.isNotBlank()) {
                builder.thumbnail(Glide.with(holder.itemView.context).load(item.posterUrl).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
            } else {
                builder.error(R.drawable.poster_placeholder)
            }

            builder.into(mobilePosterView)
        }

        holder.itemView.setOnClickListener {
            onItemClick(item)
        }

        if (item.isContent()) {
            holder.itemView.setOnLongClickListener {
                onItemLongClick(item)
                true
            }
        } else {
            // Clears any long-click listener left by the item this recycled holder showed before.
            holder.itemView.setOnLongClickListener(null)
        }

        // Fires for the last 12 positions: with 50 items, binding any of positions 38 to 49 calls
        // onNearEnd, so it can run several times per page.
        if (position >= itemCount - 12) {
            onNearEnd()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            return oldItem.tmdbId == newItem.tmdbId && oldItem.itemType == newItem.itemType
        }
    }
}
