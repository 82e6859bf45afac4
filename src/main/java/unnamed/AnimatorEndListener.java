/*
 * Listens for the end of an animation; the other animator callbacks keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorEndListener extends AnimatorListenerAdapter {
  @Override
  public final void onAnimationEnd(Animator animation) {
    throw null;
  }
}
