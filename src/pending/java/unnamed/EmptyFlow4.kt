/*
 * Flow that emits nothing: collect returns UnitValue at once without calling the collector.
 */
package unnamed

internal class EmptyFlow4 : CollectableFlow<Any?> {

    override suspend fun collect(collector: FlowReceiver<Any?>): UnitValue {
        return UnitValue
    }
}
