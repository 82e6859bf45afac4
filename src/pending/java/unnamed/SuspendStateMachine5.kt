/*
 * A continuation state holder. invokeSuspend records the incoming result and sets label's highest
 * bit while keeping its other bits, so a label of 1 becomes Int.MIN_VALUE or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendStateMachine5 protected constructor() : ContinuationImpl(null) {
    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
