package unnamed

class UnitSupplier : () -> Unit {
    /**
     * Every call throws NullPointerException; it never returns.
     */
    override fun invoke() {
        throw NullPointerException()
    }
}
