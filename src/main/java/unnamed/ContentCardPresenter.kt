/*
 * Fills a Leanback details description from a ContentItem: its title, a bullet-joined metadata
 * subtitle, and the overview as body.
 */
package unnamed

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter
import com.quadevex.ps.data.model.ContentItem

class ContentCardPresenter : AbstractDetailsDescriptionPresenter() {

    override fun onBindDescription(viewHolder: AbstractDetailsDescriptionPresenter.ViewHolder, item: Any) {
        val content = item as ContentItem
        viewHolder.title.text = content.title
        // Null fields are dropped, so year 2020 and runtime 95 with no certification or genres
        // give "2020 • 95m".
        val meta = listOfNotNull(
            content.year,
            content.certification,
            content.runtime?.let { "${it}m" },
            content.genres
        )
        viewHolder.subtitle.text = meta.joinToString(" • ")
        viewHolder.body.text = content.overview
    }
}
