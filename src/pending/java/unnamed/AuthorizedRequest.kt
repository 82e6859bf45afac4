/*
 * Gets the client's current access token and sends the URL through the base class together with
 * that token and the caller's block.
 */
package unnamed

public class AuthorizedRequest(
    mapper: (Any?) -> Any?,
    handler: (Any?, Any?) -> Any?,
    config: ClientConfig,
) : AuthorizedRequestBase(mapper, handler, config) {

    override suspend fun authorize(url: String, func: (RequestSpec) -> Unit): Any? {
        // With no token it throws IllegalStateException before anything is sent.
        val token: String = SessionAccess.currentAccessToken(this.client, true)
            ?: throw IllegalStateException("No access token available")

        return AuthorizedRequestBase.send(
            this,
            url,
            SwitchedFunction(token, func, this, 0),
        )
    }
}
