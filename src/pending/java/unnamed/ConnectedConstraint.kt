/*
 * Marks work that requires a connected network type and keeps it blocked by the tracked network
 * state.
 */
package unnamed

internal class NetworkConnectedController(tracker: NetworkStateTracker)
    : ConstraintController<NetworkState>(tracker) {

    override val elementNumber: Int = 7

    override fun hasConstraint(workSpec: ListMappers): Boolean =
        workSpec.constraints.requiredNetworkType == NetworkType2.CONNECTED

    /**
     * The state must be both connected and validated; for example, connected but not validated
     * gives true, so the work stays constrained.
     */
    override fun isConstrained(value: NetworkState) =
        !value.isConnected || !value.isValidated
}
