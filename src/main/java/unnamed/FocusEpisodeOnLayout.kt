/*
 * A one-shot layout listener that moves focus into the fragment's episode row after layout. It
 * uses the view at the given adapter position, or the row itself when that position has no view
 * holder.
 */
package unnamed

import android.view.View
import com.quadevex.ps.ui.details.DetailsFragment

class FocusEpisodeOnLayout(
    val fragment: DetailsFragment,
    val position: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregisters first, so later layout passes do not move focus again.
        view.removeOnLayoutChangeListener(this)
        val itemView = fragment.episodeRow.findViewHolderForAdapterPosition(position)?.itemView
        if (itemView != null) {
            itemView.requestFocus()
            return
        }
        // No holder is bound at that position, so focus goes to the row as a whole.
        fragment.episodeRow.requestFocus()
    }
}
