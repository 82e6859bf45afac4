/*
 * A SuspendingContent subclass whose length, type and headers getters and whose writeTo all throw
 * NullPointerException, so the first access to any of them fails.
 */
package unnamed

class FlowSourceAdapter : SuspendingContent() {

    @get:Override
    override val contentLength: Long?
        get() = throw NullPointerException()

    @get:Override
    override val contentType: ContentType
        get() = throw NullPointerException()

    @get:Override
    override val headers: Headers
        get() = throw NullPointerException()

    @Override
    override suspend fun writeTo(sink: ByteSink) {
        throw NullPointerException()
    }
}
