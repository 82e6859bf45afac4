/*
 * Keeps the selected tab index in the adapter and draws each tab from it. The label is the
 * season's name, or "Season N" when the name is null or blank. Only the selected tab shows its
 * indicator and white text. select moves the highlight by rebinding just the old and new
 * positions. A click reports the season at the holder's current position.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBSeason

/**
 * The season tabs of the TV details screen: one tab per season, the selected one underlined;
 * a click reports the season and its position.
 */
class SeasonRowAdapter(
    val seasons: List<TMDBSeason>,
    private val onSeasonClick: (TMDBSeason, Int) -> Unit,
) : RecyclerView.Adapter<SeasonRowAdapter.SeasonViewHolder>() {

    /**
     * Starts at 0, so the first season is highlighted before any select call.
     */
    var selectedPosition = 0
        private set

    class SeasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.tab_text)
        val indicator: View = view.findViewById(R.id.tab_indicator)
    }

    /** Position of the season with this number, or -1. */
    fun indexOfSeason(seasonNumber: Int): Int = seasons.indexOfFirst { it.seasonNumber == seasonNumber }

    fun select(position: Int) {
        // Out-of-range and unchanged positions are ignored. For example, select(5) with four
        // seasons changes nothing, and select(2) while 2 is selected rebinds nothing.
        if (position !in seasons.indices || position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount() = seasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeasonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_source_tab, parent, false))

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val season = seasons[position]
        holder.label.text = season.name?.takeIf { it.isNotBlank() } ?: "Season ${season.seasonNumber}"
        holder.indicator.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.label.setTextColor(if (position == selectedPosition) Color.WHITE else Color.LTGRAY)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so the report stays right after items move.
            // NO_POSITION, for a holder no longer bound, is dropped.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onSeasonClick(seasons[at], at)
        }
    }
}
