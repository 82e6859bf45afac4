/*
 * Holds mutable, nullable client settings and a retry count that starts at zero.
 */
package unnamed

@ApiMarker2
@BuildMetadata
class ClientOptions {
    var defaultHeaders: RetryPredicate2? = null
    var overrideHeaders: RetryPredicate2? = null
    var content: LambdaDispatcher? = null
    var credentials: DispatchFunction2? = null
    var configure: Function2<*, *, *>? = null
    var retries: Int = 0
}
