/*
 * A channel coroutine that calls start() whenever it is used. It starts before delegating a value
 * resume or a suspending resume, and after delegating a failure. On cancellation it starts through
 * ContinuationHelper.startCoroutineSafely.
 */
package unnamed

internal class LazyStartChannel<E> protected constructor() : ChannelCoroutine<E>(
    null,
    null,
    false,
    false
) {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCancellation() {
        ContinuationHelper.startCoroutineSafely(null, this)
    }

    override fun tryResume(value: E): Any? {
        start()
        return super.tryResume(value)
    }

    override fun tryFail(e: Throwable): Boolean {
        val result = super.tryFail(e)
        start()
        return result
    }

    override suspend fun resumeSuspend(value: E) {
        start()
        super.resumeSuspend(value)
    }
}
