package unnamed

internal class NoOpFlowCollector2<T> : FlowCollector2<T> {
    override suspend fun emit(it: T) {
        throw NullPointerException()
    }
}
