/*
 * Passes HttpMethod.d to requestBuilder.d, then always throws NullPointerException.
 */
package unnamed

class RequestConfigurer5 : SingleArgFunction<HttpRequestBuilder, Unit> {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.d(HttpMethod.d)
        throw NullPointerException()
    }
}
