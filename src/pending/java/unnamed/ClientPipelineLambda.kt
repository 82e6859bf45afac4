/*
 * Adapts a ResponseHandler for the pipeline: each call passes the response to the handler and
 * ignores the pipeline context.
 */
package unnamed

internal class ClientPipelineLambda(
    private val handler: ResponseHandler
) : suspend (PipelineContext<HttpResponseBase, Unit>, HttpResponseBase) -> Unit {

    override suspend operator fun invoke(context: PipelineContext<HttpResponseBase, Unit>, response: HttpResponseBase) {
        handler.handle(response)
    }
}
