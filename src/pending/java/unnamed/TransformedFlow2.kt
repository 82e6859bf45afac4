/*
 * Collects the buffered flow through a FilteringCollector built from the downstream collector,
 * block and a BooleanRef created fresh for each collect call.
 */
package unnamed

@ClassMarker
internal class TransformedFlow2 constructor(
    private val flow: BufferedFlow<Any?>,
    private val block: suspend (Any?) -> Any?
) : CollectableFlow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val boolRef = BooleanRef()
        flow.collect(FilteringCollector(boolRef, collector, block))
    }

}
