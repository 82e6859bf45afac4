/*
 * Registers a selection sink on a job: a Cancellable state gets an attached completion handler
 * that is disposed along with the sink, and any other state completes the sink at once.
 */
package unnamed

internal class CancellableStateUpdater : Function3<CancellableJob2, SelectionSink<*>, Any?, Unit> {
    override fun invoke(p1: CancellableJob2, p2: SelectionSink<*>, p3: Any?) {
        afterLoop@ while (true) {
            // we need to re-read state each time
            val state = CancellableJob2.stateUpdater.get(p1)
            when {
                state is Cancellable -> {
                    // A negative result restarts the loop with a fresh read of the state.
                    if (p1.tryAttach(state) < 0) continue@afterLoop
                    p2.disposeOnCompletion(invokeOnCompletion(p1, true, p1.Handler(p2)))
                }
                state is ExceptionalCompletion -> p2.complete(state)
                else -> p2.complete(CompletionResult.wrap(state))
            }
            return
        }
    }

}
