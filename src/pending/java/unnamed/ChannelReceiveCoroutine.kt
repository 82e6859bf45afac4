/*
 * Copies input into the holder's channel, passing Long.MAX_VALUE as the limit. On failure it
 * closes output with the cause, wrapping any non-cancellation error, then rethrows.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun ChannelReceiveCoroutine(scopeOwner: CoroutineScopeHolder, input: ChannelState, output: HttpResponseBase)
{
    try
    {
        copyChannel(input, scopeOwner.channel, Long.MAX_VALUE)
    } catch (cause: CancellationException)
    {
        closeChannelWith(output, cause)
        throw cause
    } catch (cause: Throwable)
    {
        closeChannelWith(output, wrapException("Receive failed", cause))
        throw cause
    }
}
