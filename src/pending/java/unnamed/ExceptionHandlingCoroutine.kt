/*
 * SuspendCall that doubles as a FlowCollector3 and returns itself as its FlowState, and normal
 * completion closes its channel without a cause.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

internal class ExceptionHandlingCoroutine<E>(
    context: PluginKey,
    closer: SourceCloser,
    isShared: Boolean,
    isBounded: Boolean,
) : SuspendCall<E>(context, closer, isShared, isBounded),
    FlowCollector3<E> {

    override fun onCompleted(value: Unit) {
        channel.close(null)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun handleException(cause: Throwable, handled: Boolean) {
        // If closeOrCancel returns false and the exception was not already handled, it is reported
        // through handleCoroutineException for this coroutine's context.
        if (!channel.closeOrCancel(cause, false) && !handled)
            handleCoroutineException(context, cause)
    }


    override fun asScope(): FlowState<E> {
        return this
    }

}
