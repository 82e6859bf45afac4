/*
 * Extends yu0 with a check after d that throws IllegalStateException whenever scope.t() is false
 * once the producer has run.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CallbackFlowBuilder<T>(
    private val producer: suspend uk7<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: wg0
) : yu0<T>(producer, context, capacity, onBufferOverflow) {

    /**
     * The check runs only after super.d returns normally, so a producer that throws skips it.
     */
    override suspend fun d(scope: uk7<T>) {
        super.d(scope)
        // The producer block must not return before the channel is closed
        if (!scope.t()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.",
            )
        }
    }

    /**
     * Every copy made here reuses the same producer, so it also keeps the d check.
     */
    override fun e(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: wg0,
    ): xu0<T> =
        CallbackFlowBuilder(producer, context, capacity, onBufferOverflow)
}
