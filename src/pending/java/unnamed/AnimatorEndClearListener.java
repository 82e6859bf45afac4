/*
 * Clears the controller's fadeAnimator reference when the animation ends. The start, repeat and
 * cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

class AnimatorEndClearListener implements Animator.AnimatorListener
{
   public final DrawableFadeController host;

   /**
    * Animator.cancel also calls onAnimationEnd after this, so a cancelled fade still clears the
    * reference.
    */
   @Override
   public final void onAnimationCancel (Animator animator)
   {
   }

   @Override
   public final void onAnimationEnd (Animator animator)
   {
      host.fadeAnimator = null;
   }

   @Override
   public final void onAnimationRepeat (Animator animator)
   {
   }

   @Override
   public final void onAnimationStart (Animator animator)
   {
   }

   public AnimatorEndClearListener (DrawableFadeController controller)
   {
      host = controller;
   }
}
