/*
 * Flow catch handler that ignores its collector and cause and throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CatchLambda {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        throw NullPointerException()
    }
}
