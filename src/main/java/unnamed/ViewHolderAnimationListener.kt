/*
 * Applies each animation frame to a poster view holder, chosen by mode. Modes 0 and 1 set the item
 * view's width to the animator's Int value. Any other mode sets the poster image's alpha to its
 * Float value.
 */
package unnamed

import android.animation.ValueAnimator

class ViewHolderAnimationListener(
    @JvmField val viewHolder: TvPosterAdapter.PosterViewHolder,
    @JvmField val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                viewHolder.itemView.layoutParams?.let { lp ->
                    val value = animation.animatedValue as Int
                    lp.width = value
                    // Reassigning layoutParams triggers a layout pass with the new width; mutating
                    // lp alone would not.
                    viewHolder.itemView.layoutParams = lp
                }
            }
            1 -> {
                viewHolder.itemView.layoutParams?.let { lp ->
                    val value = animation.animatedValue as Int
                    lp.width = value
                    viewHolder.itemView.layoutParams = lp
                }
            }
            else -> {
                // Animators used with these modes must yield Floats, as from ofFloat; an Int value
                // fails this cast.
                val value = animation.animatedValue as Float
                viewHolder.posterImage.alpha = value
            }
        }
    }
}
