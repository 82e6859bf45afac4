/*
 * A flow of OutgoingContent that, when collected, collects the wrapped flow through a
 * DecodingFlowCollector. That collector is built from the stored content type, charset, serializer
 * and key.
 */
package unnamed

import java.nio.charset.Charset

class ByteStreamFlow(
    private val flow: IterableFlow<OutgoingContent>,
    private val context: ContentType,
    private val charset: Charset,
    private val serializer: KSerializer<Any?>,
    private val key: Any?
) : FlowBuilder<OutgoingContent> {

    override suspend fun collect(collector: FlowCollector<OutgoingContent>) {
        // A new decoding collector is made on every collect, with the caller's collector as its
        // origin.
        val decoding = DecodingFlowCollector(
            origin = collector,
            context = context,
            charset = charset,
            serializer = serializer,
            key = key
        )

        flow.collect(decoding)
    }
}
