/*
 * Offers a suspend operator invoke over a FlowCollector of Double, emitting nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Always throws.
class DoubleProducerCoroutine2 protected constructor() {
    suspend operator fun invoke(scope: FlowCollector<in Double>): Any? {
        throw NullPointerException()
    }
}
