package unnamed

class FlowSource : CollectableFlow<IndexedValue<Any?>> {
    override suspend fun collect(collector: FlowCollector<IndexedValue<Any?>>) {
        throw NullPointerException()
    }
}
