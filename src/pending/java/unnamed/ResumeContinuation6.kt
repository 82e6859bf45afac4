/*
 * Continuation object that re-enters stateMachine.b on resumption. It stores the resumed result
 * and sets the sign bit of label before each re-entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation6(
    private val stateMachine: uu7,
    impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    /**
     * Returns what stateMachine.b returns, including the suspension marker.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits intact, so a
        // label of 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return stateMachine.b(this)
    }
}
