/*
 * Provides a NavBackStackEntry by calling androidx.navigation.fragment.d.a with null and then
 * throwing NullPointerException, so invoke never returns normally.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

class NavBackStackEntryLookup protected constructor() : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        androidx.navigation.fragment.d.a(null)
        throw NullPointerException()
    }
}
