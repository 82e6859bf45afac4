/*
 * Asks the user to rate a finished movie through the sync repository, and most of its paths end by
 * finishing the player. A movie that is already rated closes the player at once. Otherwise a
 * ten-item list dialog appears, and the chosen item is sent as a rating before the player
 * finishes. Dismiss also finishes, and cancelling is handed to VideoPlayerCancelListener.
 */
package com.quadevex.ps.ui.player

import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import unnamed.VideoPlayerCancelListener
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

internal suspend fun rateDialogCoroutine(activity: VideoPlayerActivity, item: ContentItem) {
    val alreadyRated = activity.traktSyncRepository.isMovieRated(item.tmdbId)
    if (alreadyRated) {
        activity.finish()
        return
    }

    // The rated check suspends, so the activity may be closing by now, and a dialog must not be
    // shown on it.
    if (activity.isFinishing || activity.isDestroyed) return

    // The order must run from rating 1 to rating 10, because the click handler derives the score
    // from the list index alone.
    val ratingLabels = arrayOf(
        activity.getString(R.string.player_rating_1),
        activity.getString(R.string.player_rating_2),
        activity.getString(R.string.player_rating_3),
        activity.getString(R.string.player_rating_4),
        activity.getString(R.string.player_rating_5),
        activity.getString(R.string.player_rating_6),
        activity.getString(R.string.player_rating_7),
        activity.getString(R.string.player_rating_8),
        activity.getString(R.string.player_rating_9),
        activity.getString(R.string.player_rating_10)
    )

    val dialogBuilder = MaterialAlertDialogBuilder(activity, com.quadevex.ps.R.style.QuadevexDialogTheme)
        .setTitle(activity.getString(R.string.player_dialog_rate_title, item.title))
        .setItems(ratingLabels) { _, which ->
            // Position 0 is rating 1; the player closes once the rating is sent.
            activity.lifecycleScope.launch {
                activity.traktSyncRepository.addRating(item.tmdbId, true, which + 1)
                activity.finish()
            }
        }
        .setNegativeButton(
            activity.getString(R.string.action_dismiss),
        ) { _, _ -> activity.finish() }
        .setOnCancelListener(VideoPlayerCancelListener(activity))

    // show() returns without waiting, so the function ends while the dialog is still open and its
    // handlers finish the player later.
    dialogBuilder.show()
}
