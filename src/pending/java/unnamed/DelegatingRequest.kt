/*
 * Wraps an HttpRequest so that call returns response. Content, coroutineContext and every other
 * member still come from delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DelegatingRequest(
    val response: DelegatedCall,
    val delegate: HttpRequest
) : HttpRequest by delegate {
    override val call: HttpClientCall get() = response

    override val content: OutgoingContent get() = delegate.content

    override val coroutineContext: CoroutineContext get() = delegate.coroutineContext
}
