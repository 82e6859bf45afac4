package unnamed

/**
 * HTTP request that is sent by the client.
 *
 * @property[call] call this request belongs to.
 */
@ar4
open class HttpRequestWrapper(
    override val call: sb4,
    data: ClientRequestData
) : ClientRequest {
    override val method: RequestMethod = data.method
    override val url: RequestUrl = data.url
    override val body: RequestBody = data.body
    override val headers: MessageHeaders = data.headers
    override val attributes: AttributeMap = data.attributes
    /**
     * A getter, so it always reads the call's current context.
     */
    override val coroutineContext get() = call.coroutineContext
}
