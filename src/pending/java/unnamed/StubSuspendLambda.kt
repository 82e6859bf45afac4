package unnamed

/** Suspend lambda whose body always fails. */
private class StubSuspendLambda : suspend (LambdaReceiver) -> Unit {
    /**
     * Every call fails at once with NullPointerException; the argument is never read.
     */
    override suspend fun invoke(argument: LambdaReceiver) {
        throw NullPointerException()
    }
}
