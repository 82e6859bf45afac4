/*
 * Runs the supplied end callback when an animation finishes, but only while the view still has a
 * scroll scheduled.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quadevex.ps.ui.widget.AutoScrollTextView

class AutoScrollAnimatorListener(
    val view: AutoScrollTextView,
    val onAnimationEnd: () -> Unit,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (view.scrollScheduled) {
            onAnimationEnd.invoke()
        }
    }
}
