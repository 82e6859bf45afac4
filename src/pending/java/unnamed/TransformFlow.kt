/*
 * Flow wrapper whose collection passes d's values to the collector unchanged and whose re-creation
 * swaps only context, capacity and overflow policy.
 */
package unnamed

class TransformFlow<T>(
    flow: f53<T>,
    context: jj1,
    capacity: Int,
    onBufferOverflow: wg0
) : fv0<T, T>(flow, context, capacity, onBufferOverflow) {

    override fun e(context: jj1, capacity: Int, onBufferOverflow: wg0): xu0<T> =
        TransformFlow(d, context, capacity, onBufferOverflow)

    override suspend fun g(collector: FlowCollector2<T>) {
        d.collect(collector)
    }
}
