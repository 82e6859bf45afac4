/*
 * A Postgrest plugin bound to a client under the key "rest". It uses the client's storage as its
 * serializer and creates a request builder at construction. toResponseException turns a failed
 * HTTP response into a RestError subtype chosen by status code, and from binds a table name to a
 * SchemaBinding.
 */
package unnamed

@ClassMarker
public class RestPlugin(
    public val supabaseClient: de9,
    override val config: PostgrestPlugin.Config
) : PostgrestPlugin {
    override val client: de9 get() = supabaseClient
    override val pluginKey: String get() = "rest"
    override val serializer: DataSerializer = supabaseClient.storage
    @JvmField
    public val requestBuilder: RequestBuilder = createRequestBuilder(supabaseClient, this)

    override fun onLoad() { }

    override fun resolvePath(path: String): String = super.resolvePath(path)

    /**
     * Both reading the body and decoding it sit inside the try, so any Exception, such as a
     * non-JSON body, falls back to an empty ErrorResponse and an error object is still returned.
     */
    override suspend fun toResponseException(response: HttpResponseBase): RestError {
        val resp = try {
            jsonFormat.decodeFromString(ErrorResponse.serializer(), response.readBodyText(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        } ?: ErrorResponse()

        val message = resp.message
        val details = resp.details
        val error = resp.error
        val status = response.status

        // Statuses 401, 404 and 400 get dedicated types, and any other status, such as 500,
        // becomes RestUnknownError. Each type is given details when present, otherwise message.
        return when (status) {
            HttpStatus.Unauthorized -> RestUnauthorizedError(error, response, details ?: message)
            HttpStatus.NotFound -> RestNotFoundError(error, response, details ?: message)
            HttpStatus.BadRequest -> RestBadRequestError(error, response, details ?: message)
            else -> RestUnknownError(error, response, details ?: message)
        }
    }

    override fun from(table: String): SchemaBinding = SchemaBinding(this, table)
}
