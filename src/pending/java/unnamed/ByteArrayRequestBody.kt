/*
 * Outgoing byte-array content whose body is typed Any but must be a ByteArray. contentLength casts
 * it during construction, so another type throws ClassCastException there.
 */
package unnamed

import unnamed.ContentType
import unnamed.OutgoingContent

internal class ByteArrayRequestBody(override val contentType: ContentType, private val body: Any) : OutgoingContent.ByteArrayContent() {
    override val contentLength: Long = (body as ByteArray).size.toLong()

    override fun bytes(): ByteArray {
        return body as ByteArray
    }
}
