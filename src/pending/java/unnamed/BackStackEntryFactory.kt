/*
 * Factory lambda that calls d.a with null, then throws NullPointerException.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.d

internal val backStackEntryFactory: () -> NavBackStackEntry = {
    d.a(null)
    throw NullPointerException()
}
