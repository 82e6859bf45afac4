/*
 * bind casts the row root to LinearLayout and finds the slider by R.id.slider beneath it,
 * returning both in one binding.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.slider.Slider
import com.quadevex.ps.R

/** An included settings_slider_row: title, value and slider. */
class SliderRowBinding(
    @JvmField val root: LinearLayout,
    @JvmField val seekBar: Slider,
) : LayoutBinding {
    companion object {
        @JvmStatic
        fun bind(view: View): SliderRowBinding {
            val root = view as LinearLayout
            return SliderRowBinding(root, root.findViewById(R.id.slider))
        }
    }
}
