/*
 * Channel body with unknown length and type whose source getter always throws
 * NullPointerException.
 */
package unnamed

class NullStateProvider : OutgoingBody.ChannelBody() {
    override val contentLength: Long? = null
    override val contentType: ContentKind? = null
    override val source: ChannelState
        get() = throw NullPointerException()
}
