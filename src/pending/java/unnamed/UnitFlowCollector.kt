package unnamed

internal class UnitFlowCollector<T> : FlowCollector2<T> {
    override suspend fun emit(it: T) {
        throw NullPointerException()
    }
}
