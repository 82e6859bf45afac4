/*
 * Emits a non-null result state to the wrapped flow collector. A null result returns without
 * emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class FlowCollectorLambda4(
    private val collector: FlowCollector<ResultState<SetupGuidePayload>>,
) {
    suspend operator fun invoke(result: ResultState<SetupGuidePayload>?) {
        val payload = result ?: return
        collector.emit(payload)
        throw NullPointerException()
    }
}
