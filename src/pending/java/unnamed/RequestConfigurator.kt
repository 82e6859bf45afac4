/*
 * Configures an HttpRequestBuilder by setting its method to HttpMethods.requestMethod.
 */
package unnamed

class RequestConfigurator : SingleArgFunction<HttpRequestBuilder, Unit> {
    override fun invoke(request: HttpRequestBuilder) {
        request.setMethod(HttpMethods.requestMethod)
        throw NullPointerException()
    }
}
