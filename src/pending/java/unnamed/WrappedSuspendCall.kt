/*
 * Suspend call that sends the stored element to the channel and wraps the outcome in a ResultBox:
 * Unit on success, or ResultBox.Failure carrying the exception.
 */
package unnamed

internal class WrappedSuspendCall(
    private val channel: MessageChannel,
    private val element: Any?
) : suspend (TaskScope) -> ResultBox<Unit> {
    override suspend fun invoke(scope: TaskScope): ResultBox<Unit> {
        // runCatching also captures CancellationException, so cancellation becomes a Failure
        // instead of propagating.
        val result = runCatching {
            channel.send(element)
        }
        val value: Any = if (result.isFailure) ResultBox.Failure(result.exceptionOrNull()) else Unit
        return ResultBox<Unit>(value)
    }
}
