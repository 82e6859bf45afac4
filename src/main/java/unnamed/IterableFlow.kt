/*
 * A cold Flow that emits the list's elements in order, starting again from the first on every
 * collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IterableFlow(
    elements: ArrayList<*>
) : Flow<Any?> {

    private val elements: Iterable<*> = elements

    override suspend fun collect(
        collector: FlowCollector<Any?>
    )
    {
        for (element in elements) {
            collector.emit(element)
        }
    }
}
