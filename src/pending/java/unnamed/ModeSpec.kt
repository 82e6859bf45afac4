/*
 * State spec whose equality and hash depend only on mode, which is always Policy.ZERO, so every
 * ModeSpec equals every other.
 */
package unnamed

internal class ModeSpec : BaseState<PairedCounters>(Strategy.DEFAULT, 2, null) {
  @JvmField
  public val mode: Policy = Policy.ZERO

  override fun equals(other: Any?): Boolean {
    if (other is ModeSpec) {
      val e = other.mode
      if (mode == e) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int = mode.hashCode()
}
