package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

// The body is created up front but only started once the job is started.
internal class ScopedCoroutineJob(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) : ScopedJob(parentContext, true, false) {
    /**
     * This job serves as both the receiver scope and the completion, so the body's outcome
     * completes the job.
     */
    val block: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        ContinuationHelper.startCoroutineSafely(this.block, this)
    }
}
