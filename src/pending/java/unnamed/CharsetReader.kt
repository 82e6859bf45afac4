/*
 * Contract to read a typed value from a channel in a charset, or decode a value into a
 * CallbackWrapper.
 */
package unnamed

import java.nio.charset.Charset

interface CharsetReader {

    suspend fun read(charset: Charset, info: TypeInfo, channel: ChannelState): Any

    fun decode(contentType: ContentType, charset: Charset, info: TypeInfo, value: Any): CallbackWrapper

}
