/*
 * Serves as a one-argument cancellation callback. It forwards the cause to onCancellation, then
 * calls m(cause, false) on owner.c. It then drains q() through wv0.b, passing each element with
 * the cause to onUndeliveredElement.
 */
package unnamed

internal class CancelHandler(
    private val onCancellation: pr3<Throwable?, Unit>,
    private val owner: xu8) :
    w65<Unit>(1),
    pr3<Throwable?, Unit>
{
    /**
     * Always hw8.a, cast so it accepts any element together with the cause.
     */
    private val onUndeliveredElement: ds3<Any?, Throwable?, Unit>

    init {
        @Suppress("UNCHECKED_CAST")
        onUndeliveredElement = hw8.a as ds3<Any?, Throwable?, Unit>
    }

    operator override fun invoke(p1: Throwable?) {
        (onCancellation as gw8).invoke(p1)
        val poller = owner.c
        poller.m(p1, false)
        // Hand every element still queued to the undelivered-element handler
        while (true) {
            // The loop stops at the first null from wv0.b.
            val element = wv0.b(poller.q()) ?: break
            onUndeliveredElement.invoke(element, p1)
        }
    }
}
