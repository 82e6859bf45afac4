package unnamed

import java.nio.charset.Charset

/**
 * [BodyDecoder] whose decoding is stubbed out and always throws.
 */
class ResponseDecoder: BodyDecoder {

    override suspend fun decode(charset: Charset, typeInfo: h1a, channelState: ChannelState?): Any? {
        // Every call throws NullPointerException; charset, typeInfo and channelState are never
        // read.
        throw NullPointerException()
        try {
            throw NullPointerException()
        } catch (e : Throwable) {
            throw ApiException("Illegal input: ${e.message}", e)
        }
    }
}
