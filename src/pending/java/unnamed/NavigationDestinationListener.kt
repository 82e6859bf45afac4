/*
 * NavigationHolder subclass overriding reset and the destination-changed callback; in that
 * callback, the controller and extras may be null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationDestinationListener : NavigationHolder() {
    override fun onDestinationChanged(controller: NavController?, destination: NavDestination, extras: Bundle?) {
        throw NullPointerException()
    }
    override fun reset() {
        throw NullPointerException()
    }
}
