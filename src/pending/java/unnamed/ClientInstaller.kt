/*
 * Installs a response handler on an HTTP client by intercepting the pipeline's response-receive
 * event with a ClientInterceptor wrapping it; ClientContext only carries the pipeline context.
 */
package unnamed

internal object ClientInstaller : SuspendHook<suspend ClientInstaller.ClientContext.(response: HttpResponseBase) -> Unit> {
    override fun handle(client: HttpClient, handler: suspend ClientContext.(HttpResponseBase) -> Unit) {
        client.pipeline.intercept(
            RESPONSE_RECEIVE_EVENT,
            ClientInterceptor(handler, null)
        )
    }

    public class ClientContext(public val context: PipelineContext<*, *>)
}
