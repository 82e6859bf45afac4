/*
 * Holds a paused process call's saved view model, item and label; on resumption it records the
 * result and calls process again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for PlaybackViewModel.process.
internal class ContinuationWrapper(
    val owner: PlaybackViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedViewModel: PlaybackViewModel? = null
    var savedItem: PlaybackItem? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing Int.MIN_VALUE sets only the sign bit: label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
