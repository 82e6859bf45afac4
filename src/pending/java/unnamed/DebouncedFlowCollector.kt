package unnamed

private class DebouncedFlowCollector(private val owner: ContentLoader) {
    suspend fun collectDebounced() {
        // Debounces owner.state with a window of 150 before the transform below is applied.
        val debounced = FlowOps.debounce(owner.state, 150L)
        val transform = DispatchFunction2(13)
        // reuse the flow when it is already wrapped with this same transform
        val distinct = if (debounced !is TransformingFlow || debounced.transform !== transform) TransformingFlow(
            debounced,
            transform
        ) else debounced
        // Each value reaching the collector is handed to owner; collect suspends until the flow
        // ends.
        val collector = ItemCollector(owner)
        distinct.collect(collector)
    }
}
