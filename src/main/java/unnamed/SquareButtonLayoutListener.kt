/*
 * Makes a MaterialButton square after its first layout pass. It then clears the button's padding
 * and icon padding and puts the icon at the text start.
 */
package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams
import com.google.android.material.button.MaterialButton

class SquareButtonLayoutListener(
    private val button: MaterialButton,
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
        // Unregistering first makes this run once, because updating the layout params requests
        // another layout that would otherwise call back here.
        view.removeOnLayoutChangeListener(this)
        // This copies the layout-param height rather than the measured one: a fixed 48 px height
        // gives a 48 px width, while MATCH_PARENT or WRAP_CONTENT is copied as that mode.
        button.updateLayoutParams {
            width = height
        }
        button.setPadding(0, 0, 0, 0)
        button.iconPadding = 0
        button.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
    }
}
