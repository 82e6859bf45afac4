/*
 * A collector that throws FlowAbort, carrying itself, when a value fails its match check.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConditionCollector : FlowCollector<Any?> {

    @Override
    override suspend fun emit(value: Any?) {
        val matches: Boolean = throw NullPointerException()
        if (!matches) {
            throw FlowAbort(this)
        }
    }
}
