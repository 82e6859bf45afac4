/*
 * Suspending lambda taking a WorkScope whose body throws NullPointerException.
 */
package unnamed

internal val suspendHandlerLambda: suspend (WorkScope) -> Unit = {
    throw NullPointerException()
}
