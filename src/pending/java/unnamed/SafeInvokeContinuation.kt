package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [block] with the response and always cancels the response afterwards. Failures other
 * than cancellation are rethrown as [CallFailedException].
 */
internal suspend fun safeInvoke(block: suspend (CallResponse) -> Unit) {
    CallStarter.start(null, CallDefaults.DEFAULT)
    val response: CallResponse = throw NullPointerException()
    try {
        block(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // An existing CallFailedException is kept only if it carries a request; anything else is
        // wrapped with this call's request.
        throw (e as? CallFailedException)?.takeIf { it.request != null }
            ?: CallFailedException(response.call.request(), e, e.message)
    } finally {
        // Runs on success and on failure, so the response is always cancelled.
        ScopeCancellation.cancel(response, null)
    }
}
