/*
 * An HttpRequest with no method, headers, body, body object, files or query parameters. Its only
 * set field is cachePolicy, which is MinimalPreference.
 */
package unnamed

@OptInMarker
class NullRequest : HttpRequest {
    override val method: HttpMethod? = null
    override val headers: Headers? = null
    override val cachePolicy: ReturnPreference = ReturnPreference.MinimalPreference
    override val bodyObject: JsonElement2? = null
    override val files: List<Nothing>? = null
    override val queryParams: Map<Nothing, Nothing>? = null
    override val body: String? = null

}
