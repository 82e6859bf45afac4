/*
 * Runnable that acts on a held LegacyPlayerControlView according to an action code. Code 0 calls
 * the view class's static method a with the view; any other code hides the view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class ControlViewRunnable implements Runnable {
   public final int action;
   public final LegacyPlayerControlView view;

   public ControlViewRunnable(LegacyPlayerControlView view, int action) {
      this.action = action;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         LegacyPlayerControlView.a(this.view);
         break;
      default:
         this.view.hide();
      }

   }
}
