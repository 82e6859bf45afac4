/*
 * Provides an OkHttp request body that gets its ChannelState from content only when writeTo runs
 * and copies that state's source into the sink. A null length is reported as -1, which OkHttp
 * treats as unknown. No content type is declared.
 */
package unnamed

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class StreamRequestBody(
    private val length: Long?,
    private val content: () -> ChannelState,
) : RequestBody() {
    override fun contentType(): MediaType? = null

    override fun contentLength(): Long = length ?: -1L

    /**
     * Being one-shot tells OkHttp never to call writeTo a second time for this body, for example
     * on a retry.
     */
    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        try {
            val input = content()
            val source = input.source()

            // use closes the source whether writeAll completes or throws.
            source.use {
                sink.writeAll(it)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            // Anything that is not an IOException is wrapped before leaving the body.
            throw StreamWriteException(e)
        }
    }
}
