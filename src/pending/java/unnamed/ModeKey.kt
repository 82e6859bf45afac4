/*
 * Key whose equality and hash depend only on mode, which is always Policy.ZERO, so all instances
 * compare equal.
 */
package unnamed

private class ModeKey : BaseState<RangeState>(defaultAccessor, 2, null) {
    val mode: Policy = Policy.ZERO

    override fun equals(other: Any?): Boolean = other is ModeKey && other.mode == mode

    override fun hashCode(): Int = mode.hashCode()
}
