/*
 * Adapts a FlowCollector to a suspending function: each call emits its argument to that collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda(private val collector: FlowCollector<Any?>) : suspend (Any?) -> Unit {

    @Override
    override suspend operator fun invoke(value: Any?) {
        collector.emit(value)
    }
}
