/*
 * Content with no declared length or type, written by writeViaRouter on the caller's context when
 * a native check says true, else on the IO dispatcher.
 */
package unnamed

public class ReflectiveRunner : OutgoingContent.SuspendingContent() {
    override val contentLength: Long?
        get() = null
    override val contentType: ContentType?
        get() = null

    override suspend fun writeTo(channel: ByteSink) {
        val canRouteNatively =
            try {
                // A null method, null result or non-Boolean result all count as false.
                NativeRouting.checkMethod.value?.invoke(null) as? Boolean ?: false
            } catch (t: Throwable) {
                // Any failure counts as not supported.
                false
            }
        if (canRouteNatively) {
            writeViaRouter(channel)
        } else {
            withContext(DefaultDispatchers.IO) { writeViaRouter(channel) }
        }
    }
}
