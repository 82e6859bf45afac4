/*
 * CollectableFlow whose declared element type is a list of nullable LeanbackCard values.
 */
package unnamed

class ListCollectingFlow : CollectableFlow<List<LeanbackCard?>> {
    override suspend fun collect(collector: FlowCollector<List<LeanbackCard?>>) {
        val i = FlowUtils.ErrorHolder<ArrayList<LeanbackCard?>?>(0)
        throw NullPointerException()
    }
}
