/*
 * Responds when a menu item's action view is expanded or collapsed.
 */
package unnamed;

import android.view.MenuItem;

class SearchViewListener implements MenuItem.OnActionExpandListener {
    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        throw null;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        throw null;
    }
}
