/*
 * Request whose url, method, headers, body and attributes are taken once from a RequestData at
 * construction. Reading call throws IllegalStateException, and so does coroutineContext, because
 * it reads call.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class HttpRequest2(
    requestData: RequestData
) : RequestBase {

    override val url: UrlBuilder = (requestData.url)

    override val method: RequestMethod = (requestData.method)
    override val headers: RequestHeaders = (requestData.headers)
    override val body: OutgoingBody = (requestData.body)
    override val attributes: RequestAttributes = (requestData.attributes)
    override val call: RequestCall
        get() = throw IllegalStateException("This request has no call")
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
