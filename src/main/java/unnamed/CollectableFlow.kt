/*
 * Declares a minimal Flow type whose only operation is suspending collection into a FlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
