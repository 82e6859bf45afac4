/*
 * Key listener for a PlatformBrowseFragment. While the main fragment's view has focus, it consumes
 * Back or Escape by moving focus to a non-empty navigation view. Otherwise it returns false so
 * other handlers see the key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

class FragmentBackKeyListener implements View.OnKeyListener {
    public final PlatformBrowseFragment owner;

    public FragmentBackKeyListener(PlatformBrowseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Guards against a missing fragment or view. The event action is not checked, so key-down
        // and key-up events both reach the focus move.
        if (owner.mainFragment != null && owner.mainFragment.getView() != null && owner.mainFragment.getView().hasFocus()) {
            // Back or Escape moves focus to the navigation view when it has children
            if (keyCode == 4 || keyCode == 111) {
                if (owner.getNavigationView().getChildCount() > 0) {
                    owner.getNavigationView().requestFocus();
                    return true;
                }
            }
        }

        return false;
    }
}
