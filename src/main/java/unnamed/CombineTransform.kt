/*
 * Suspending function object that takes a flow collector and an array of values and returns
 * nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineTransform : suspend (FlowCollector<Any>, Array<Any>) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<Any>, values: Array<Any>) {
            throw NullPointerException()
        }
    }
