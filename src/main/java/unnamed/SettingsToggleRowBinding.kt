/*
 * bind keeps the row's root, cast to LinearLayout, as the whole binding; a root of another type
 * throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_toggle_row: title, description and switch. */
class SettingsToggleRowBinding(
    @JvmField val root: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SettingsToggleRowBinding {
            val root = view as LinearLayout
            return SettingsToggleRowBinding(root)
        }
    }
}
