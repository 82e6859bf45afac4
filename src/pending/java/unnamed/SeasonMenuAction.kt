/*
 * Shows a context menu dialog with the given title and items, routing the chosen entry to
 * SeasonMenuCallback with the episode, season and a fixed 1.
 */
package unnamed

import com.quadevex.ps.data.model.tmdb.TMDBSeason
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog

internal fun DownloadController.showSeasonMenu(
        title: String,
        items: ArrayList<*>,
        episodeNum: Int,
        season: TMDBSeason,
    ) {
        ContextMenuDialog.show(context, title, items, SeasonMenuCallback(this, episodeNum, season, 1))
    }
