package unnamed

internal class BooleanFlowCollector<T> : FlowCollector2<Boolean> {
    override suspend fun emit(it: Boolean) {
        throw NullPointerException()
    }
}
