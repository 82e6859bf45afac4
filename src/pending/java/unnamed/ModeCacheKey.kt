/*
 * Equality and hashing use only mode, fixed at Policy.ZERO, so instances compare equal to each
 * other.
 */
package unnamed

@ClassMarker
internal class ModeCacheKey() : BaseState<PairedCounters>(ModeSpecs.defaultSpec, 2, null) {

    val mode: Policy = Policy.ZERO

    override fun equals(other: Any?): Boolean {
        return other is ModeCacheKey && mode == other.mode
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }
}
