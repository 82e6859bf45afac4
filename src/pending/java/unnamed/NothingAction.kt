package unnamed

class NothingAction : ResultProvider<Unit> {
    /**
     * Never returns normally; every call ends in an exception.
     */
    public override fun invoke() { throw NullPointerException() }
}
