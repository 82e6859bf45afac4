/*
 * Function object that takes a RestrictedScope and a continuation and returns a result of any
 * type.
 */
package unnamed

import kotlin.coroutines.Continuation

private class FlowCollectLambda : (RestrictedScope<Any?>, Continuation<Unit>) -> Any? {
    override fun invoke(scope: RestrictedScope<Any?>, continuation: Continuation<Unit>): Any? {
        throw NullPointerException()
    }
}
