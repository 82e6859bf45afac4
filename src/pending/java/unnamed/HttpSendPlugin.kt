/*
 * Installs a caller's send handler on a client. handle looks up the client's SendInterceptorPlugin
 * interceptor list and appends a wrapper to it. For each request, the wrapper builds an
 * HttpSendScope from the interceptor's receiver and the client's coroutine context, then calls the
 * handler with it.
 */
package unnamed

/**
 * Hook that intercepts the sending of requests.
 */
public object HttpSendPlugin : SuspendHook<suspend HttpSendPlugin.HttpSendScope.(OutgoingRequest) -> RequestCall> {

    public class HttpSendScope(
        httpSendSender: HttpSendSender,
        coroutineContext: ExecutionContext
    ) : HasCoroutineContext {

        public val sender: HttpSendSender = httpSendSender

        public override val coroutineContext: ExecutionContext = coroutineContext
    }

    public override fun handle(
        client: NetworkClient,
        handler: suspend HttpSendScope.(OutgoingRequest) -> RequestCall
    ) {
        val interceptors = PluginRegistry.get(client, SendInterceptorPlugin.Key).interceptors

        interceptors.add { request ->
            handler(HttpSendScope(this, client.coroutineContext), request)
        }
    }
}
