/*
 * Sets the request builder's method to HttpMethod.d, then throws NullPointerException.
 */
package unnamed

class RequestConfiguratorOne : SingleArgFunction<HttpRequestBuilder, Unit> {
    override fun invoke(block: HttpRequestBuilder) {
        block.method = HttpMethod.d
        throw NullPointerException()
    }
}
