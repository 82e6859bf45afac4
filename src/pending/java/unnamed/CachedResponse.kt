/*
 * Holds a stored HTTP response with its body bytes and vary keys, and can rebuild a response from
 * them. The init block feeds the response headers into a LookupService and builds it.
 */
package unnamed

class CachedResponse constructor(expires: ResponseCallback, varyKeys: Map<String, List<String>>, response: HttpResponseBase, body: ByteArray) {
    val response: HttpResponseBase
    val body: ByteArray
    val varyKeys: Map<String, List<String>>

    init {
        this.response = response
        this.body = body
        this.varyKeys = varyKeys
        val builder = LookupService()
        builder.appendAll(response.headers)
        builder.build()
    }

    /**
     * Passes ResponseBuilder the stored response's client and request, both taken from its
     * content, together with the cached body bytes.
     */
    fun buildResponse(): HttpResponseBase {
        val current = response
        val client = current.content.client
        return ResponseBuilder(client, current.content.request, current, body).build()
    }

    /**
     * Instances compare equal when their varyKeys match, even if response or body differ; hashCode
     * uses the same map, so the two stay consistent.
     */
    @Override
    override operator fun equals(other: Any?): Boolean {
        if (other != null) {
            if (other is CachedResponse) {
                if (other === this) return true
                return varyKeys == other.varyKeys
            }
        }
        return false
    }

    @Override
    override fun hashCode(): Int {
        return varyKeys.hashCode()
    }
}
