/*
 * Binds an included row by casting its root to LinearLayout. No child view is looked up, and
 * another root type throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_toggle_row: title, description and switch. */
class SettingsToggleBinding(
    @JvmField val layout: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SettingsToggleBinding {
            val root = view as LinearLayout
            return SettingsToggleBinding(root)
        }
    }
}
