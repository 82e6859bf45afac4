package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Any collection through this lambda fails before a value is emitted.
 */
internal class FlowCollectorLambda5 : suspend (FlowCollector<Int>) -> Unit {
    // Never expected to run; invoking it always throws.
    override suspend fun invoke(collector: FlowCollector<Int>) {
        throw NullPointerException()
    }
}
