/*
 * Animation listener for a CollapsibleContainer. When an animation ends and the owner's
 * expandedFraction is exactly 0, every view in animatedViews is hidden; start and repeat events
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {
   public final CollapsibleContainer owner;

   public HideAfterAnimationListener(CollapsibleContainer owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Exact float comparison: any fraction above zero leaves views visible. 8 is View.GONE.
      if (this.owner.expandedFraction == 0.0F) {
         for(int index = 0; index < this.owner.animatedViews.size(); ++index) {
            ((View)this.owner.animatedViews.get(index)).setVisibility(8);
         }
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
