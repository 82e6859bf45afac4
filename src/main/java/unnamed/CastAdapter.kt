/*
 * Binds a fixed list of TMDB cast members to person cards in a RecyclerView. onCreateViewHolder
 * inflates one card layout, and the holder looks up the photo, name and character views once.
 * onBindViewHolder then loads the profile image through Glide with a crossfade, a centre crop and
 * rounded corners. It fills the name and an optional character line, sends clicks on the whole
 * card to eventHandler with that cast item, and scales the card while it has focus.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBCast

class CastAdapter(
    private val items: List<TMDBCast>,
    private val eventHandler: (Any) -> Unit,
) : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: CastViewHolder,
        position: Int,
    ) {
        val item = items[position]
        val character = item.character
        // The corner radius is read from resources on each bind, so it follows the current
        // configuration's dimension value.
        val posterRadius =
            holder.itemView.resources.getDimensionPixelSize(R.dimen.radius_poster)
        // The same transparent drawable serves as placeholder and error image.
        val emptyDrawable = ColorDrawable(Color.TRANSPARENT)

        Glide
            .with(holder.itemView.context)
            .load(item.profileUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(posterRadius))))
            .placeholder(emptyDrawable)
            .error(emptyDrawable)
            .into(holder.photo)

        holder.name.text = item.name

        // Visibility is set in both branches because holders are recycled: without the else, a
        // holder last bound to a member with a character would keep showing that old line.
        if (!character.isNullOrBlank()) {
            holder.character.text = "as ${item.character}"
            holder.character.isVisible = true
        } else {
            holder.character.isVisible = false
        }

        // The listener is replaced on every bind, so it always captures the item now shown in this
        // holder.
        holder.itemView.setOnClickListener { eventHandler.invoke(item) }

        // Focus animates to 1.1 and losing focus animates back to 1, both over 150 ms, so repeated
        // focus changes never compound the scale.
        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            val scale = if (hasFocus) 1.1f else 1f
            v.animate().scaleX(scale).scaleY(scale).setDuration(150).start()
        }
    }

    /**
     * The view type argument is ignored; every row is inflated from the same person card layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewInt: Int,
    ): CastViewHolder =
        CastViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_person_card_glass, parent, false),
        )

    class CastViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.person_photo)
        val name: TextView = view.findViewById(R.id.person_name)
        val character: TextView = view.findViewById(R.id.character_name)

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
