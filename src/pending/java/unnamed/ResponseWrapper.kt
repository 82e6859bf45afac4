/*
 * Presents a ResponseData as an HttpResponseBase for a given call, copying its context, status,
 * version, timestamps and headers once, at construction.
 */
package unnamed

@InternalApi
public class ResponseWrapper(override val call: ClientCall, responseData: ResponseData) : HttpResponseBase() {

    override val coroutineContext: CallContext = responseData.callContext
    override val status: StatusCode = responseData.statusCode
    override val version: ProtocolVersion = responseData.version
    override val requestTime: Timestamp = responseData.requestTime
    override val responseTime: Timestamp = responseData.responseTime
    /**
     * A body that is not a ChannelState becomes ChannelState.Empty instead of failing the cast.
     */
    override val content: ChannelState = responseData.body as? ChannelState ?: ChannelState.Empty
    override val headers: HeaderMap = responseData.headers
}
