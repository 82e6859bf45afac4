/*
 * Reacts to focus changes in one of two ways, chosen by the constructor that built it. For the
 * details screen, it animates the focused MaterialButton between a compact icon-only button and a
 * wider button with icon and label. For the video player, it shows the label in the activity's
 * focusedButtonLabel view when focus arrives. The owner is stored untyped and cast back according
 * to kind, so each constructor's pairing of kind and owner must be kept intact.
 */
package unnamed

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.ui.details.DetailsFragment
import com.quadevex.ps.ui.player.VideoPlayerActivity

/**
 * Kind 0 means owner is a DetailsFragment and kind 1 means a VideoPlayerActivity. The private
 * constructor stops callers from pairing them any other way.
 */
class FocusChangeListener private constructor(
    private val kind: Int,
    private val owner: Any,
    private val label: String,
) : View.OnFocusChangeListener {

    constructor(activity: VideoPlayerActivity, label: String) : this(1, activity, label)

    constructor(label: String, fragment: DetailsFragment) : this(0, fragment, label)

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner as DetailsFragment
                val button = view as MaterialButton
                val parent = button.parent as? ViewGroup
                if (parent != null) {
                    // Starting a delayed transition on the parent before the changes below makes
                    // the width, text and padding changes animate together over 200 ms. A button
                    // whose parent is not a ViewGroup changes at once.
                    TransitionManager.beginDelayedTransition(
                        parent,
                        AutoTransition().apply {
                            duration = 200L
                            ordering = TransitionSet.ORDERING_TOGETHER
                        }
                    )
                }
                val layoutParams = button.layoutParams
                when (hasFocus) {
                    true -> {
                        // Focused: expand to show icon and text
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        button.text = label
                        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        // Sizes are in dp, scaled to pixels: at density 2.0, 12 dp gives 24 px of
                        // icon padding and 16 dp gives 32 px on each side.
                        button.iconPadding = (12 * fragment.resources.displayMetrics.density).toInt()
                        val horizontalPadding = (16 * fragment.resources.displayMetrics.density).toInt()
                        button.setPadding(horizontalPadding, button.paddingTop, horizontalPadding,
                            button.paddingBottom)
                        button.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            android.R.color.black))
                        button.setIconTintResource(android.R.color.black)
                    }
                    else -> {
                        // Unfocused: icon only, no text
                        layoutParams.width = layoutParams.height
                        button.text = ""
                        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                        button.iconPadding = 0
                        button.setPadding(0, 0, 0, 0)
                        button.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            android.R.color.white))
                        button.setIconTintResource(android.R.color.white)
                    }
                }
                // Assigning layoutParams again requests a layout pass, so the new width takes
                // effect.
                button.layoutParams = layoutParams
            }
            else -> {
                // The label is updated only when focus is gained, so losing focus leaves the
                // current text in place until another button takes focus.
                val activity = owner as VideoPlayerActivity
                if (hasFocus) {
                    activity.focusedButtonLabel.text = label
                    activity.focusedButtonLabel.visibility = View.VISIBLE
                }
            }
        }
    }
}
