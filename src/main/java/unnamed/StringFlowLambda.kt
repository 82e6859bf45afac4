/*
 * Suspending function that ignores its string collector and always throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StringFlowLambda(collector: FlowCollector<String>) {
    throw NullPointerException()
}
