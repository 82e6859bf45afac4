/*
 * Streaming body with no declared length or content type; writeTo closes the sink with the raised
 * error, then flushes and closes it.
 */
package unnamed

class BodyWriter : OutgoingBody.SuspendingContent() {
    override val contentLength: Long?
        get() = null

    override val contentType: ContentType?
        get() = null

    override suspend fun writeTo(channel: ByteSink) {
        try {
            throw NullPointerException()
        } catch (cause: Throwable) {
            channel.close(cause)
        } finally {
            channel.flushAndClose()
        }
    }
}
