/*
 * Pre-draw listener that starts a fragment's entrance transition when its view is about to draw.
 * It unregisters itself first, so it acts on one frame only. When the fragment has both a context
 * and a view, it creates the transition, attaches a listener to it, lets the fragment prepare, and
 * then runs it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

class FragmentPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {
   public final EntranceTransitionFragment fragment;
   public final View view;

   public FragmentPreDrawListener2(EntranceTransitionFragment fragment, View view) {
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final boolean onPreDraw() {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      EntranceTransitionFragment fragment = this.fragment;
      if (fragment.getContext() != null && fragment.getView() != null) {
         Object transition = fragment.createEntranceTransition();
         fragment.entranceTransition = transition;
         if (transition != null) {
            TransitionSupport.addListener(transition, new EntranceTransitionListener(fragment));
         }

         fragment.onEntranceTransitionPrepare();
         Object entranceTransition = fragment.entranceTransition;
         if (entranceTransition != null) {
            fragment.runEntranceTransition(entranceTransition);
         } else {
            // No transition to run: finish the entrance at once
            fragment.stateMachine.fireEvent(fragment.entranceEndEvent);
         }
         return false;
      } else {
         // Without a context or view the frame draws normally, and because the listener is already
         // unregistered it never retries.
         return true;
      }
   }
}
