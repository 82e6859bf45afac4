/*
 * Posts a Changed event for an ErrorHolder's current state unless it is an EmptyTemplate. It then
 * forwards the filtered and mapped state flow to the collector.
 */
package unnamed

internal class StateFlowCollector(
    private val owner: ErrorHolder
) : suspend (ValueCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Any?>) {
        val state = owner.state
        // The state value must be a Template, or the cast throws.
        val value = state.value as Template<*>
        if (value !is EmptyTemplate<*>) {
            owner.events.post(ErrorHolder.Event.Changed(value))
        }
        val check = ValueCheck(value, null)
        val filtered = FilteringFlow(state as ValueFlow, check)
        val mapped = MappedFlow(filtered)
        forwardTo(mapped, collector)
    }
}
