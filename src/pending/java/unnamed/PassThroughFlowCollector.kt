/*
 * Collector whose emit casts each value to EmittedFlow and hands it to collectFlow; other types
 * fail the cast.
 */
package unnamed

private class PassThroughFlowCollector<T> : FlowCollector2<T> {
    suspend fun collectFlow(flow: EmittedFlow) {
        throw NullPointerException()
    }

    override suspend fun emit(it: T) {
        collectFlow(it as EmittedFlow)
    }
}
