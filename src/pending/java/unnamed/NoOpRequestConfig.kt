/*
 * Supplies a request configuration block that leaves the HttpRequestBuilder unchanged.
 */
package unnamed

public class NoOpRequestConfig : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) = Unit
}
