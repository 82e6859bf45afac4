/*
 * Drives a HomeFragment's slide animations: on each animator frame it copies the animated value
 * into translationX of the left or right animation view.
 */
package unnamed

import android.animation.ValueAnimator
import com.quadevex.ps.ui.home.HomeFragment

class HomeAnimationListener(
    val fragment: HomeFragment,
    val direction: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Direction 0 moves the left view; 1 and any other value move the right view. The animator
        // must yield Float values or the cast throws, and nothing moves while binding is null.
        when (direction) {
            0 -> {
                fragment.binding?.leftViewAnimation?.translationX = animator.animatedValue as Float
            }
            1 -> {
                fragment.binding?.rightViewAnimation?.translationX = animator.animatedValue as Float
            }
            else -> { // Default/fallback case
                fragment.binding?.rightViewAnimation?.translationX = animator.animatedValue as Float
            }
        }
    }
}
