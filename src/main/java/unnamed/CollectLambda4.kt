/*
 * Suspending collect step that ignores its collector and throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectLambda4 {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        throw NullPointerException()
    }
}
