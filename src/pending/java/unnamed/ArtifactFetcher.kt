/*
 * Reads the whole content channel of a response into a byte array. It returns those bytes in an
 * ArtifactResult along with the origin, metadata and content.
 */
package unnamed

object ArtifactFetcher {
    suspend fun fetch(response: HttpResponse): ArtifactResult {
        val channel = response.content().channel()
        val bytes = channel.readAll().readBytes()
        return ArtifactResult(
            response.origin,
            response.metadata(),
            response.content(),
            bytes
        )
    }
}
