package unnamed

class EmptyFlow2<T> : CollectableFlow<T> {
    // Never meant to be collected directly.
    override suspend fun collect(collector: FlowCollector<T>) {
        throw UnsupportedOperationException()
    }
}
