/*
 * Joins each hook in array order, suspending until every join has returned.
 */
package unnamed

private class SequentialInvokeContinuation(private val hooks: Array<InvokeCleanupHook>) {
    suspend fun invoke() {
        for (hook in hooks) {
            hook.join()
        }
    }
}
