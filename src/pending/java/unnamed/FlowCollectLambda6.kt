/*
 * Receives a result from the source and, on failure, rethrows its exception, or a FlowAbort
 * wrapping the handler when none is recorded.
 */
package unnamed

internal class FlowCollectLambda6(
    private val source: FlowSource2,
    private val downstream: ValueCollector,
    private val element: Any?,
    private val handler: ErrorCallback
) {
    suspend fun run() {
        val result = (source as UnitSource2).receiveResult()
        if (result.holder is ResultBox.Failure) {
            throw result.exceptionOrNull() ?: FlowAbort(handler)
        }
        throw NullPointerException()
    }
}
