/*
 * Cancels the wrapped future without interrupting it, whenever invoked with any throwable or null.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture

@Internal
class CancelFutureHandler(val future: ListenableFuture<*>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        future.cancel(false)
    }
}
