/*
 * Sets the request builder's method to HttpMethod.c, then throws NullPointerException.
 */
package unnamed

class RequestConfiguratorTwo : SingleArgFunction<HttpRequestBuilder, Unit> {
    override fun invoke(block: HttpRequestBuilder) {
        block.method = HttpMethod.c
        throw NullPointerException()
    }
}
