package unnamed

import android.view.View
import android.widget.TextView
import com.quadevex.ps.data.model.ContentItem

/**
 * Fills the hero text of the TV network and user collection screens from the focused item; a
 * line with nothing to show is hidden rather than left as an empty gap.
 */
object HeroDetailsBinder {
    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun bindTagline(view: TextView, tagline: String?) = show(view, tagline)

    /** Year, runtime and certification, e.g. "2021  •  118  •  PG-13". */
    fun bindMetadata(view: TextView, item: ContentItem) =
        show(view, listOfNotNull(item.year, item.runtime, item.certification).joinToString("  •  "))

    /** Genres are stored comma-separated. */
    fun bindGenres(view: TextView, genres: String?) =
        show(view, genres?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString(", "))

    /** The ratings the item carries: IMDb, TMDB and Rotten Tomatoes; null when it has none. */
    fun formatMetaInfo(item: ContentItem): String? =
        listOfNotNull(
            item.imdbRating?.let { "IMDb $it" },
            item.rating?.takeIf { it > 0 }?.let { "TMDB %.1f".format(it) },
            item.rottenTomatoesRating?.let { "RT $it" },
        ).joinToString("  ").ifBlank { null }

    fun bindCast(view: TextView, cast: String?) = show(view, cast)
}
