/*
 * MenuBuilder.Callback implementation that takes no action when the menu builder reports a change
 * of menu mode.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

class MenuCallbackStub
  implements MenuBuilder.Callback {
  @Override
  public final boolean onMenuItemSelected(
    final MenuBuilder menu,
    final MenuItem menuItem) {
    throw null;
  }

  @Override
  public final void onMenuModeChange(
    final MenuBuilder menu) {
  }
}
