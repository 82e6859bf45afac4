/*
 * Adds a 6dp gap above each RecyclerView item after the first; position 0 and an unknown position
 * (-1) get no offset.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            // Converts 6dp to pixels and truncates: at density 2.75 this is 16.5, giving 16.
            outRect.top = (6 * view.context.resources.displayMetrics.density).toInt()
        }
    }
}
