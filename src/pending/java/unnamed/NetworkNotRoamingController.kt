/*
 * Applies only to work specs that require a NOT_ROAMING network type, and reports constraintId as
 * its constraint type.
 */
package unnamed

class NetworkNotRoamingController(tracker: SubscriptionRegistry) :
    ConstraintController<NetworkState>(tracker) {
    val constraintId: Int = 7

    override val constraintType: Int
        get() = constraintId

    override fun hasConstraint(workSpec: ListMappers): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Constrained unless connected and not roaming; for example, a connected but roaming
        // network gives true.
        return !value.isConnected || !value.isNotRoaming
    }

    companion object {
        private val logTag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
