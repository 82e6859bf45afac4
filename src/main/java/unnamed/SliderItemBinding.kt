/*
 * Keeps a row's root as a LinearLayout through bind's cast. Any other view type throws
 * ClassCastException, and no children are bound.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

/** An included settings_slider_row: title, value and slider. */
class SliderItemBinding(
    @JvmField val root: LinearLayout,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SliderItemBinding {
            val root = view as LinearLayout
            return SliderItemBinding(root)
        }
    }
}
