/*
 * Collects the wrapper with a null argument, then returns Unit.
 */
package unnamed

internal suspend fun collectContinuation10(flow: FlowCollectorWrapper): Any? {
    flow.collect(null)
    return Unit
}
