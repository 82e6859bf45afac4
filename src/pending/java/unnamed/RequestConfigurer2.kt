/*
 * Applies the defaults from ArtifactLambda2.DEFAULT to the request, then throws
 * NullPointerException.
 */
package unnamed

import unnamed.HttpRequestBuilder

class RequestConfigurer2 : (HttpRequestBuilder) -> Unit {
    // Always ends by throwing.
    override fun invoke(request: HttpRequestBuilder) {
        request.applyDefaults(ArtifactLambda2.DEFAULT)
        throw NullPointerException()
    }
}
