/*
 * Click listener whose action is fixed by type at construction: 0 asks the fragment's view model
 * to refresh, and any other value navigates up from the fragment. One class serves both buttons
 * this way.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;

public final class UserCollectionClickListener implements View.OnClickListener {
  public final int type;

  public final MobileUserCollectionContentFragment fragment;

  public UserCollectionClickListener(final MobileUserCollectionContentFragment fragment,
      final int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch(type) {
      case 0:
      fragment.getViewModel().refresh();
      return;
      default:
      androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
      return;
    }
  }
}
