/*
 * Immutable snapshot of four connectivity flags, compared by value as a data class.
 */
package unnamed

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
) {
    /**
     * Treats each flag as 0 or 1 in a base-31 polynomial; all four true gives 29791 + 961 + 31 + 1
     * = 30784.
     */
    override fun hashCode(): Int {
        var result = if (isConnected) 1 else 0
        result = result * 31 + (if (isValidated) 1 else 0)
        result = result * 31 + (if (isMetered) 1 else 0)
        return result * 31 + (if (isNotRoaming) 1 else 0)
    }
}
