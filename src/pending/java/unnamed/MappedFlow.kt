/*
 * Flow that collects source by wrapping the downstream collector in a MappingCollector with
 * mapper.
 */
package unnamed

@Internal
public class MappedFlow(
    private val source: CatchingFlow<*>,
    private val mapper: ValueMapper
) : CollectableFlow<MappedValue> {

    public override suspend fun collect(collector: ValueCollector<MappedValue>) {
        source.collect(MappingCollector(collector, mapper))
    }
}
