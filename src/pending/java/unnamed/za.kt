/*
 * Coroutine tied to a channel that routes failures and cancellation. handleCancel passes the error
 * and context to kotlinx.coroutines.b.a and reports it handled; onCancelled turns a non-null cause
 * into a CancellationException for channel.l, passing null when there is none.
 */
package unnamed

import java.util.concurrent.CancellationException

internal open class za<E>(
    parentContext: jj1,
    channel: bh0<E>,
    initParentJob: Boolean,
    active: Boolean
) : SuspendCall<E>(parentContext, channel, initParentJob, active), ChannelScope<E> {

    final override fun handleCancel(e: Throwable): Boolean {
        kotlinx.coroutines.b.a(context, e)
        return true
    }

    final override fun onCancelled(e: Throwable?) {
        var se: CancellationException? = null

        if (e != null) {
            // Reuse the cause when it already is a cancellation
            var csc: CancellationException? = e as? CancellationException
            if (csc == null) {
                // Other causes are wrapped with a message naming the runtime class, e.g. "za was
                // cancelled" for a plain za.
                csc = as2.a(javaClass.simpleName + " was cancelled", e)
            }

            se = csc
        }

        channel.l(se)
    }
}
