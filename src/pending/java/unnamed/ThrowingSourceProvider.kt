package unnamed

import unnamed.ContentType
import io.ktor.http.HttpStatusCode
import unnamed.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel

/**
 * Outgoing content without a status whose length, type and body all fail
 * with a [NullPointerException].
 */
class ThrowingSourceProvider : OutgoingContent.WriteChannelContent() {

    override val contentLength: Long?
        get() = throw NullPointerException()

    override val contentType: ContentType?
        get() = throw NullPointerException()

    /**
     * Status is the only member that does not throw, and it always returns null.
     */
    override val status: HttpStatusCode?
        get() = null

    /**
     * Writing the body fails before anything reaches the channel.
     */
    override suspend fun writeTo(channel: ByteWriteChannel) {
        throw NullPointerException()
    }
}
