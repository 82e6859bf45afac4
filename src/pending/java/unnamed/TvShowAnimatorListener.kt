/*
 * Animator update listener that copies each animated value into translationX on a TvShowsFragment
 * view: mode 1 moves secondarySlideView, and any other mode moves slideView.
 */
package unnamed

import android.animation.ValueAnimator

import com.quadevex.ps.ui.tvshows.TvShowsFragment

class TvShowAnimatorListener(val fragment: TvShowsFragment, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // A null view makes the safe call skip the update, and a non-Float animated value throws
        // ClassCastException.
        when (mode) {
            0 -> {
                fragment.slideView?.translationX = animator.animatedValue as Float
            }
            1 -> {
                fragment.secondarySlideView?.translationX = animator.animatedValue as Float
            }
            else -> {
                fragment.slideView?.translationX = animator.animatedValue as Float
            }
        }
    }
}
