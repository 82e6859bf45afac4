/*
 * Holds a row's root only. bind looks up no children and casts the view to LinearLayout, throwing
 * ClassCastException for any other type.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_slider_row: title, value and slider. */
class SettingsSliderBinding(
    @JvmField val layout: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SettingsSliderBinding {
            val root = view as LinearLayout
            return SettingsSliderBinding(root)
        }
    }
}
