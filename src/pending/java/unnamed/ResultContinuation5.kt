/*
 * A continuation that stores the result it is resumed with, sets the sign bit of label by OR-ing
 * in Int.MIN_VALUE, and then throws NullPointerException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class ResultContinuation5<T> protected constructor() : ContinuationImpl(null) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
