/*
 * Decides whether work waits for an unmetered network. A request needing an unmetered network, or
 * a temporarily unmetered one on API 30 and above, is held while the network is disconnected or
 * metered.
 */
package unnamed

import android.os.Build

class NetworkUnmeteredController(tracker: SubscriptionRegistry) :
    ConstraintController<NetworkState>(tracker) {

    override val constraintType: Int = 7

    override fun hasConstraint(workSpec: ListMappers): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= 30 &&
                        workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED)
    }

    override fun isConstrained(value: NetworkState): Boolean {
        return !value.isConnected || value.isMetered
    }
}
