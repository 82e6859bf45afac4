/*
 * bind takes the given view as the root by a direct cast. A view that is not a LinearLayout throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_select_row: title and value. */
class SelectRowBinding(
    @JvmField val root: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SelectRowBinding {
            val root = view as LinearLayout
            return SelectRowBinding(root)
        }
    }
}
