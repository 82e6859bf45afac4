/*
 * Forwards connectivity events to a NetworkStatusSink as a boolean: true when a network becomes
 * available, false when it is lost, and on capability changes true only if the network has
 * internet that is also validated.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Reports whether a usable network connection is available. */
class NetworkStateCallback(private val statusSink: NetworkStatusSink) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        statusSink.post(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val usable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        statusSink.post(usable)
    }

    override fun onLost(network: Network) {
        statusSink.post(false)
    }
}
