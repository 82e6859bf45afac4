/*
 * Resumption frame for PlaybackViewModel.load(false, …): each resume rethrows a failed result,
 * otherwise stores the value, sets the sign bit of label and re-enters load with this frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState4(
    private val owner: PlaybackViewModel,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {

    var isResumed = false
    var cachedValue: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = label or Int.MIN_VALUE
        return owner.load(false, this)
    }
}
