/*
 * Flow collector that decodes each emitted value with the stored charset, type info and channel
 * state and forwards the decoded result downstream; a value that is not a BodyDecoder throws
 * ClassCastException.
 */
package unnamed

import java.nio.charset.Charset

class DecodingFlowCollector2<T>(
    @JvmField val downstream: FlowCollector2,
    @JvmField val responseCharset: Charset,
    @JvmField val decoder: TypeInfo,
    @JvmField val context: ChannelState
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as BodyDecoder).decode(responseCharset, decoder, context))
    }
}
