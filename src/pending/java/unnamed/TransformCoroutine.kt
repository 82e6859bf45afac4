/*
 * Builds an HttpSendScope from the sender and the client's coroutine context, then passes it with
 * the request to the interceptor.
 */
package unnamed

internal suspend fun transformCoroutine(
    interceptor: suspend (HttpSendPlugin.HttpSendScope, HttpRequestBuilder) -> HttpClientCall,
    client: HttpClient,
    sender: RequestSender,
    request: HttpRequestBuilder
): HttpClientCall {
    val scope = HttpSendPlugin.HttpSendScope(sender, client.coroutineContext)
    return interceptor(scope, request)
}
