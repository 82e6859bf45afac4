/*
 * Adapts a ResponseHandler to a suspending function type by forwarding each response to handle.
 */
package unnamed

private class ResponseHandlerReference(
    private val ref: ResponseHandler
) : suspend (HttpResponseBase) -> ResponseResult {
    override suspend fun invoke(response: HttpResponseBase): ResponseResult = ref.handle(response)
}
