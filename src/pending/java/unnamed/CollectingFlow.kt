package unnamed

@Internal
class CollectingFlow : CollectableFlow<FlowItem> {
    override suspend fun collect(collector: FlowCollector<FlowItem>) {
        // The collector is wrapped, but collecting always ends in a null dereference
        CollectorWrapper(collector, null)
        throw NullPointerException()
    }
}
