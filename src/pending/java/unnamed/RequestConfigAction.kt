/*
 * Request configurator that sets the PRESET method on the builder, then throws.
 */
package unnamed

class RequestConfigAction : (RequestBuilder) -> Unit {
    override fun invoke(request: RequestBuilder) {
        request.setMethod(RequestMethod.PRESET)
        // Configuration never completes normally.
        throw NullPointerException()
    }
}
