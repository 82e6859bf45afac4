/*
 * Restarts a trailer loading animation in a loop: each time the animation it listens to ends, it
 * starts the animator set again, but only while the activity still reports loading and its loading
 * overlay is visible.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import com.quadevex.ps.ui.trailer.TrailerWebViewActivity

class TrailerAnimationListener(
    private val activity: TrailerWebViewActivity,
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (activity.isLoading && activity.loadingOverlay.visibility == View.VISIBLE) {
            // Restart while the loading overlay is still visible
            animatorSet.start()
        }
    }
}
