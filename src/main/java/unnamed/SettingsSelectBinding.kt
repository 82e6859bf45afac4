/*
 * Wraps an included row's root. bind casts the given view to LinearLayout, so a root of any other
 * type throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_select_row: title and value. */
class SettingsSelectBinding(
    @JvmField val layout: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SettingsSelectBinding {
            val root = view as LinearLayout
            return SettingsSelectBinding(root)
        }
    }
}
