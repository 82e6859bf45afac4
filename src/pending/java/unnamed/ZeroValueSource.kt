package unnamed

/**
 * Always reports index 0 and the NUL character.
 */
internal class ZeroValueSource : CharSymbol() {
    /**
     * It keeps no state, so every call returns the same pair of values.
     */
    override fun index(): Int = 0
    override fun character(): Char = '\u0000'
}
