/*
 * Holds the locals of a suspended ResultOwner.process call across resumptions: three untyped
 * slots, a ChannelState, two sets and three counters. On resume it stores the incoming result in
 * input, sets the sign bit of label and calls owner.process with itself, so that the call gets
 * this saved state back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessingContinuation(val owner: ResultOwner, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var source: ChannelState? = null
    var initial: Set<*>? = null
    var remaining: Set<*>? = null
    var index: Int = 0
    var count: Int = 0
    var total: Int = 0
    var input: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.input = result
        this.label = this.label or Int.MIN_VALUE
        return this.owner.process(this)
    }
}
