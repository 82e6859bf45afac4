/*
 * Stores the outcome of one channel receive in a shared reference. A successful result overwrites
 * target with its value. A failed result with a cause rethrows that cause. A channel closed
 * without a cause cancels ticker and sets target to the DONE sentinel, so the reader can tell
 * completion apart from data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE

private class ResultCollectorLambda(
    private val target: Ref.ObjectRef<Any?>,
    private val ticker: ReceiveChannel<Unit>,
) {
    suspend fun collect(result: ChannelResult<Any?>) {
        result
            .onSuccess { value ->
                target.element = value
            }.onFailure { error ->
                if (error != null) throw error
                ticker.cancel(ChildCancelledException())
                target.element = DONE
            }
    }
}
