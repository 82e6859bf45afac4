package unnamed

@ClassMarker
class FirstNonDefaultEmitter : suspend (ValueCollector<in FlowItem>, Array<FlowItem>) -> Unit {

    // Emits the first item that differs from the default, or the default if all match it
    override suspend operator fun invoke(collector: ValueCollector<in FlowItem>, items: Array<FlowItem>) {
        // An empty array also emits Default. Exactly one item is emitted per call.
        val first = items.firstOrNull { it != FlowItem.Default } ?: FlowItem.Default
        collector.emit(first)
    }
}
