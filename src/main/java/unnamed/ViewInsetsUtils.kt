package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge padding: adds the system bars' top and/or bottom inset to the padding the view
 * was laid out with, again each time the insets change.
 */
object ViewInsetsUtils {
    @JvmStatic
    fun applyPaddingInsets(view: View, top: Boolean, bottom: Boolean) {
        val baseTop = view.paddingTop
        val baseBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                if (top) baseTop + bars.top else baseTop,
                v.paddingRight,
                if (bottom) baseBottom + bars.bottom else baseBottom
            )
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}

fun View.applyPaddingInsets(top: Boolean, bottom: Boolean) =
    ViewInsetsUtils.applyPaddingInsets(this, top, bottom)
