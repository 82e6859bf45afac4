package unnamed

class UnitSupplier2 : ResultProvider<Unit> {
    /**
     * Every call throws, so no Unit result is ever produced.
     */
    override fun `invoke`() {
        throw NullPointerException()
    }
}
