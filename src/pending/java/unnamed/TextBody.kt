/*
 * Outgoing body encoding text once with the content type's charset, else UTF-8; length and bytes
 * both come from that array.
 */
package unnamed

class TextBody(
    private val text: String,
    public override val contentType: ContentType,
) : OutgoingContent.ByteArrayContent() {
    private val data: ByteArray = text.encodeToBytes(parseCharset(contentType) ?: Charsets.UTF_8)

    public override val contentLength: Long get() = data.size.toLong()

    override fun bytes(): ByteArray = data

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
