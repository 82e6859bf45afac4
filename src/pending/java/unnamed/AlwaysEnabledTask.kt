/*
 * An ActionPolicy that reports enabled and active at all times and ignores reset.
 */
package unnamed

class AlwaysEnabledTask : ActionPolicy() {
    override fun reset() {
        // no-op
    }

    override val isEnabled: Boolean get() = true
    override val isActive: Boolean get() = true
}
