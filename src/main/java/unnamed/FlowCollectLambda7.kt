/*
 * This suspend function takes a flow collector, never uses it and always throws
 * NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollectLambda7(collector: FlowCollector<Any?>) {
    throw NullPointerException()
}
