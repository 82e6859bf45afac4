/*
 * SourceContent body that adds no headers of its own, because headers() returns null.
 */
package unnamed

class PlaceholderItem : OutgoingContent.SourceContent() {
    override fun contentLength(): Long? = throw NullPointerException()
    override fun contentType(): ContentType = throw NullPointerException()
    override fun headers(): Headers? = null
    override fun source(): ChannelState = throw NullPointerException()
}
