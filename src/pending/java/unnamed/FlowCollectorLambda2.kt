/*
 * Private suspend function of a scope and a collector; invoking it throws NullPointerException.
 */
package unnamed

@Internal
private class FlowCollectorLambda2 : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
