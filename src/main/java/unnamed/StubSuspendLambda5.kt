package unnamed

// Stub whose every call fails with a NullPointerException.
internal class StubSuspendLambda5 protected constructor() : suspend (Any?) -> Unit {
    /**
     * Ignores its argument and throws before any suspension.
     */
    public override suspend fun invoke(it: Any?) {
        throw NullPointerException()
    }
}
