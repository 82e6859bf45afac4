/*
 * Suspend invoke on a Float ProducerScope that throws NullPointerException immediately.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class FloatFlowProducerLambda {
    suspend operator fun invoke(scope: ProducerScope<Float>) {
        throw NullPointerException()
    }
}
