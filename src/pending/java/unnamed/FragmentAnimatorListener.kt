/*
 * When an animation ends, clears the movies fragment's navHidden flag and only then applies the UI
 * visibility callback, so the callback runs with the updated flag.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quadevex.ps.ui.movies.MoviesFragment

public class FragmentAnimatorListener(
    val fragment: MoviesFragment,
    val foo_applyUiVisibility: MoviesFragmentInvoker
) : AnimatorListenerAdapter() {
    public override fun onAnimationEnd(animation: Animator) {
        fragment.navHidden = false
        foo_applyUiVisibility.invoke()
    }
}
