package unnamed

/**
 * Block that leaves its receiver unchanged.
 */
class EmptyConfigBlock : Function1<ConfigScope, Unit> {
    /**
     * Does nothing, so the `ConfigScope` keeps whatever settings it already has.
     */
    override fun invoke(p1: ConfigScope) {}
}
