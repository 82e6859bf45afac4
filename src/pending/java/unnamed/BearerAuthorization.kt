/*
 * Request block that applies the default options and adds an Authorization header carrying the
 * bearer token.
 */
package unnamed

public class BearerAuthorization(@JvmField val token: String) : (RequestSpec) -> Unit {
    override operator fun invoke(builder: RequestSpec) {
        builder.configure(RequestOption.DEFAULT)
        builder.headers.append("Authorization", "Bearer $token")
    }
}
