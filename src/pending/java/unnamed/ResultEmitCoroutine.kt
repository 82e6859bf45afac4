package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits non-failed results to [collector]. Returns false for a closed result,
 * rethrowing its cause if it has one; otherwise returns true.
 */
internal class ResultEmitCoroutine(private val collector: FlowCollector<Any?>) : suspend (ResultBox<Any?>) -> Boolean {
    override suspend fun invoke(result: ResultBox<Any?>): Boolean {
        val value = result.value
        // Every value that is not a Failure is emitted, and this happens before the Closed check.
        if (value !is ResultBox.Failure) {
            collector.emit(value)
        }
        // A false return tells the caller to stop collecting. A closed result that has a cause
        // throws instead.
        if (value is ResultBox.Closed) {
            val cause = result.exceptionOrNull()
            if (cause != null) {
                throw cause
            }
            return false
        }
        return true
    }
}
