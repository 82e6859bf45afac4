/*
 * Wraps source for streaming, reporting a length parsed from request and a required content type,
 * and opening source as an InputStream through kw7.a.
 */
package unnamed

import java.io.InputStream

class StreamingBody(request: de4, contentType: kf1?, val source: Any?) : o07.e() {
    /**
     * Parses what request.c.j gives for "Content-Length": null stays null, while non-numeric text
     * throws NumberFormatException at construction.
     */
    val contentLength: Long? = request.c.j("Content-Length")?.toLong()
    /**
     * A null content type fails here, at construction.
     */
    val contentType: kf1 = contentType ?: throw NullPointerException()

    override fun a(): Long? = contentLength

    override fun b(): kf1 = contentType

    override fun d(): ChannelState = kw7.a(source as InputStream)
}
