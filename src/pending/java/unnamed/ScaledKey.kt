package unnamed

/**
 * State key whose equality and hash depend only on scale, which is always Policy.ZERO, so all
 * instances compare equal.
 */
@Internal
internal class ScaledKey : BaseState<RangeState>(ScaleDefaults.strategy, 2, null) {
    val scale: Policy = Policy.ZERO

    override fun equals(other: Any?): Boolean {
        return other is ScaledKey && scale == other.scale
    }

    override fun hashCode(): Int {
        return scale.hashCode()
    }
}
