/*
 * Until resource closes, drains its buffer into delay.outputBuffer, adds up drainTo's results,
 * then calls delay.receive and receiveSuspend(1).
 */
package unnamed

internal suspend fun retryTimed(resource: ChannelState, delay: ByteSink): Long {
    var totalSleptMs = 0L
    try {
        try {
            while (!resource.isClosed()) {
                totalSleptMs += resource.buffer.drainTo(delay.outputBuffer)
                delay.receive()
                resource.receiveSuspend(1)
            }
        } catch (cause: Throwable) {
            // A failure is stored on resource, delay is closed with the same cause, and the
            // throwable is rethrown.
            resource.setFailure(cause)
            closeWithCause(delay, cause)
            throw cause
        }
    } finally {
        delay.receive()
    }
    return totalSleptMs
}
