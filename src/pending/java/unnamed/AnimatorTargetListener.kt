/*
 * Pushes each ValueAnimator frame into one target object, with the kind fixed at construction
 * deciding how the target is cast and changed. Kinds 0 and 3 write the animated value onto view
 * properties directly; kinds 1 and 2, and any kind outside 0 to 4, pass target and animator to
 * static helpers. A kind that does not fit the target's real type fails with ClassCastException on
 * the first frame.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.media3.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.quadevex.ps.ui.widget.AutoScrollTextView

/**
 * `ValueAnimator.AnimatorUpdateListener` shared by several animated targets; [kind]
 * selects how an update is applied to [target].
 */
class AnimatorTargetListener(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as AutoScrollTextView
                view.scrollY = animator.animatedValue as Int
            }
            1 -> DefaultTimeBar.a(target as DefaultTimeBar, animator)
            2 -> DrawerLayoutUtils.a(target as ug2, animator)
            3 -> {
                val holder = target as ItemAdapter.ViewHolder
                val scale = animator.animatedValue as Float
                holder.view.scaleX = scale
                holder.view.scaleY = scale
            }
            4 -> {
                val drawable = target as com.airbnb.lottie.g
                // A null ar counts as wv.AUTOMATIC, so only an explicit wv.ENABLED takes the
                // invalidateSelf branch.
                if ((drawable.ar ?: wv.AUTOMATIC) == wv.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.u?.r(drawable.b.c())
                }
            }
            else -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animator)
        }
    }
}
