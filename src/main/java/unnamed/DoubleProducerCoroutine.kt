/*
 * Callable object whose suspend invoke always throws NullPointerException and emits nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DoubleProducerCoroutine {
    suspend operator fun invoke(collector: FlowCollector<Double>) {
        throw NullPointerException()
    }
}
