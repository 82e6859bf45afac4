/*
 * Opens the sources screen for a content item through the navigation graph when a NavController is
 * given, and by starting SourcesActivity when it is not. openWithResume works out a resume
 * position from the item's runtime and watch progress. openEpisode opens a chosen season and
 * episode. Both navigation paths use the same bundle keys for the item, season, episode and resume
 * position.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.sources.SourcesActivity

object ContentNavigator {

    fun openWithResume(context: Context, item: ContentItem, navController: NavController?) {
        // Runtime is read as minutes and progress as a fraction. For example, a runtime of 50 with
        // progress 0.4 gives 50 × 60 000 × 0.4 = 1 200 000 ms. A missing or non-numeric runtime,
        // or a missing progress, gives 0.
        val runtimeMinutes = item.runtime?.toDoubleOrNull() ?: 0.0
        val totalDurationMs = runtimeMinutes * 60 * 1000
        val progress = item.watchProgress?.toDouble() ?: 0.0
        val resumePositionMs = (totalDurationMs * progress).toLong()

        if (navController != null) {
            // -1 stands for no season or episode, both for non-shows and for shows without a
            // continue point.
            val season = if (item.isTvShow) item.continueWatchingSeason ?: -1 else -1
            val episode = if (item.isTvShow) item.continueWatchingEpisode ?: -1 else -1
            val bundle = Bundle().apply {
                putParcelable("content_item", item)
                putInt("season", season)
                putInt("episode", episode)
                putLong("resume_position_ms", resumePositionMs)
            }
            navController.navigate(R.id.action_global_to_mobileSources, bundle, null)
        } else {
            // Season and episode are passed only when both are present; otherwise the activity
            // gets just the item and the resume position.
            if (item.isTvShow && item.continueWatchingSeason != null && item.continueWatchingEpisode != null) {
                SourcesActivity.start(
                    context, item,
                    item.continueWatchingSeason!!,
                    item.continueWatchingEpisode!!,
                    resumePositionMs
                )
            } else {
                SourcesActivity.start(context, item, resumePositionMs = resumePositionMs)
            }
        }
    }

    /**
     * Starts the chosen episode at position 0 on both paths.
     */
    fun openEpisode(context: Context, item: ContentItem, season: Int, episode: Int, navController: NavController?) {
        if (navController != null) {
            val bundle = Bundle().apply {
                putParcelable("content_item", item)
                putInt("season", season)
                putInt("episode", episode)
                putString("air_date", null)
                putLong("resume_position_ms", 0L)
            }
            navController.navigate(R.id.action_global_to_mobileSources, bundle, null)
        } else {
            SourcesActivity.start(context, item, season, episode, 0L, null)
        }
    }
}
