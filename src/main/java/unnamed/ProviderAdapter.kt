/*
 * Binds a fixed list of watch providers to RecyclerView rows, one per position. Each row inflates
 * item_streaming_service, sets the provider name as its text and loads the logo URL into the icon
 * through Glide. A click on the chip container passes that row's provider to the callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvider

/**
 * "Where to watch" chips on the TV details screen: the provider's logo and name; a click hands
 * the provider on.
 */
class ProviderAdapter(
    private val providers: List<TMDBWatchProvider>,
    private val onClick: (TMDBWatchProvider) -> Unit,
) : RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder>() {

    /**
     * The three views are looked up once, when the holder is created, so each bind only assigns
     * values to them.
     */
    class ProviderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chip: View = view.findViewById(R.id.streaming_chip_container)
        val icon: ImageView = view.findViewById(R.id.streaming_icon)
        val name: TextView = view.findViewById(R.id.streaming_name)
    }

    override fun getItemCount() = providers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProviderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_streaming_service, parent, false))

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val provider = providers[position]
        holder.name.text = provider.providerName
        Glide.with(holder.icon).load(provider.logoUrl).into(holder.icon)
        // The chip is made focusable so D-pad focus can reach it and trigger its click. Its
        // listener captures this position's provider, so a recycled row gets a new listener on
        // each bind.
        holder.chip.isFocusable = true
        holder.chip.setOnClickListener { onClick(provider) }
    }
}
