/*
 * A FlowCollector that adds a suspending resumeCollect entry point next to the standard emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResumableCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun resumeCollect() {
        throw NullPointerException()
    }
}
