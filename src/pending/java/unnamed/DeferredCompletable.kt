/*
 * A coroutine base that also serves as a BiFunction callback, so it can be handed to code
 * expecting a (value, error) handler.
 */
package unnamed

import java.util.function.BiFunction

private class DeferredCompletable<T> protected constructor() :
    CoroutineBase<T>(null, false, false), BiFunction<Any?, Throwable?, Unit> {

    /**
     * Both arguments are ignored, so a success and a failure lead to the same cancel(null).
     */
    override fun apply(value: Any?, exception: Throwable?) {
        cancel(null)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        throw NullPointerException()
    }

    override fun onCompleted(value: T) {
        throw NullPointerException()
    }

}
