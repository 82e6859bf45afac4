/*
 * A BaseState subclass whose equality and hash depend only on its mode field, which is set to
 * Policy.ZERO at construction.
 */
package unnamed

@KotlinModel
internal class DefaultModeState constructor() : BaseState<IntegerAccessor>(
    Defaults.MODE,
    2,
    null
) {
    @JvmField
    val mode: Policy = Policy.ZERO

    override fun equals(other: Any?): Boolean {
        if(other is DefaultModeState) {
            val mode = other.mode
            if(this.mode == mode) {
                return true
            }
        }
        return false
    }
    override fun hashCode(): Int = mode.hashCode()
}
