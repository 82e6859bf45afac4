package unnamed

import androidx.navigation.NavBackStackEntry

class BackStackEntryProvider protected constructor() : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Always fails: no back stack entry can be produced here.
        androidx.navigation.fragment.d.a(null)
        throw NullPointerException()
    }
}
