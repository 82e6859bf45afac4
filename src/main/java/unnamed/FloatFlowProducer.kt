/*
 * Suspend extension on a Float collector that throws NullPointerException without emitting
 * anything.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Internal
suspend fun FlowCollector<in Float>.floatFlowProducer() {
    throw NullPointerException()
}
