/*
 * Declares suspending decoding of a channel body into a typed value using a charset.
 */
package unnamed

import java.nio.charset.Charset

public interface BodyDecoder {
    public suspend fun decode(
        charset: Charset,
        info: TypeInfo,
        body: ChannelState
    ): Any?
}
