/*
 * Handles keys only while the owner's main fragment view holds focus. Returning true consumes the
 * key; every other case returns false, including an empty navigation view, so normal handling
 * runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

class ContentBackKeyListener implements View.OnKeyListener {
   public final SupportBrowseFragment owner;

   public ContentBackKeyListener(SupportBrowseFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Checks both the fragment and its view, since a fragment has no view before it is created
      // or after it is destroyed.
      if(this.owner.mainFragment != null && this.owner.mainFragment.getView() != null && this.owner.mainFragment.getView().hasFocus()) {
         // Back or Escape moves focus to the navigation view when it has children
         if(keyCode == 4 || keyCode == 111) {
            if(this.owner.getNavigationView().getChildCount() > 0) {
               this.owner.getNavigationView().requestFocus();
               return true;
            }
         }
      }

      return false;
   }
}
