/*
 * RecyclerView adapter that shows a fixed list of TMDBCast entries as person cards. Each card has
 * a Glide-loaded photo and a name, and taps are reported to an optional click handler.
 * onCreateViewHolder inflates the card layout, and the holder looks up its two views once.
 * onBindViewHolder then fills those views for each position.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBCast
import com.quadevex.ps.ui.mobile.details.DetailsItemClickHandler

/**
 * RecyclerView adapter for cast members.
 */
class CastAdapter2(
    private val people: List<TMDBCast>,
    private val listener: DetailsItemClickHandler?,
) : RecyclerView.Adapter<CastAdapter2.PersonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mobile_person_card, parent, false)
        return PersonViewHolder(view)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val person = people[position]

        val context = holder.itemView.context
        // The same dark grey fill shows while the photo loads and when loading fails.
        val placeholder = ColorDrawable(Color.parseColor("#333333"))
        Glide.with(context)
            .load(person.profileUrl)
            .apply(Utils.defaultRequestOptions())
            .placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .into(holder.photoView)

        holder.nameView.text = person.name

        holder.itemView.setOnClickListener {
            // With a null listener, taps do nothing; the click reports the person bound at this
            // point.
            listener?.onPersonClick(person)
        }
    }

    override fun getItemCount() = people.size

    inner class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: ImageView = itemView.findViewById(R.id.person_photo)
        val nameView: TextView = itemView.findViewById(R.id.person_name)
    }
}
