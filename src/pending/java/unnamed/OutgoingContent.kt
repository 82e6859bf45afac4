/*
 * Base type for outgoing bodies: by default it has empty headers, no content type and no length.
 * Subclasses hold raw bytes, a channel source, a suspending writer or a delegate, and two are
 * empty channel bases.
 */
package unnamed

public abstract class OutgoingContent {
    public open val headers: HeaderMap get() = HeaderMap.Empty

    public open val contentType: ContentTypeValue? get() = null

    public open val contentLength: Long? get() = null

    /**
     * Content that is represented by a raw [ByteArray]
     */
    public abstract class ByteArrayContent : OutgoingContent() {
        public abstract val bytes: ByteArray
    }

    public abstract class SourceContent : OutgoingContent() {
        public abstract val source: ChannelState
    }

    /**
     * Content that writes itself to a [ByteSink]
     */
    public abstract class SuspendingContent : OutgoingContent() {
        public abstract suspend fun writeTo(sink: ByteSink)
    }

    /**
     * Content that is delegated to another [OutgoingContent]
     */
    public abstract class DelegatingContent(@JvmField public val delegate: OutgoingContent) : OutgoingContent() {
        /**
         * Headers follow the delegate but can be overridden, while contentType and contentLength
         * are final and always come from the delegate.
         */
        override val headers: HeaderMap get() = delegate.headers
        final override val contentType: ContentTypeValue? get() = delegate.contentType
        final override val contentLength: Long? get() = delegate.contentLength
    }

    public abstract class ReadChannelContent : OutgoingContent()
    public abstract class WriteChannelContent : OutgoingContent()
}
