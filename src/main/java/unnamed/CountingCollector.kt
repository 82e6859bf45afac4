/*
 * Counts each emitted value in count, then always throws: ArithmeticException once the counter has
 * wrapped negative, otherwise NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector() : FlowCollector<Any?> {
    var count = 0

    override suspend fun emit(value: Any?) {
        val index = count++
        if (index < 0)
            throw ArithmeticException("Index overflow has happened")
        throw NullPointerException()
    }
}
