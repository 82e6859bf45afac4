/*
 * Iterable over nullable menu items; each iterator call returns a fresh MenuItemIterator.
 */
package unnamed

import android.view.MenuItem

internal class MenuItemIterable :
    SourceIterable<MenuItem?> {
    override fun iterator(): Iterator<MenuItem?> {
        return MenuItemIterator()
    }
}
