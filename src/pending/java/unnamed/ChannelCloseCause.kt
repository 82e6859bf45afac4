/*
 * Turns a channel's close cause into a stored throwable when the object is built. copyCause then
 * builds a new exception from that stored cause on each call. It prefers
 * CopyableError.createException and otherwise wraps the stored cause.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class ChannelCloseCause(cause: Throwable?)
{
    val closeCause: Throwable? = when
    {
        cause == null -> null
        cause is CancellationException ->
            if (cause is CopyableError) cause.createException()
            else wrapException(cause.message ?: "Channel was cancelled", cause)
        // An IOException that is not a CopyableError falls to the else branch and is wrapped in a
        // new IOException.
        cause is IOException && cause is CopyableError -> cause.createException()
        else -> IOException(cause.message ?: "Channel was closed", cause)
    }

    /**
     * Returns a fresh exception for the stored close cause, or null if the channel closed normally.
     */
    fun copyCause(): Throwable?
    {
        val closeCause = closeCause ?: return null
        if (closeCause is IOException)
        {
            if (closeCause is CopyableError)
            {
                return closeCause.createException()
            }
            return IOException(closeCause.message, closeCause)
        }
        if (closeCause is CopyableError)
        {
            // If createException returns null, the cause is wrapped instead.
            return closeCause.createException() ?: wrapException(closeCause.message, closeCause)
        }
        return wrapException(closeCause.message, closeCause)
    }
}
