package unnamed

class UnitThunk2 : ResultProvider<Unit> {
    override fun invoke() {
        // Always throws NullPointerException instead of returning Unit.
        throw NullPointerException()
    }
}
