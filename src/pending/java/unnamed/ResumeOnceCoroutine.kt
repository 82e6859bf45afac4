/*
 * Coroutine frame whose result may arrive before or after the caller suspends, with the delegate
 * resumed at most once. afterCompletion and afterResume share one decision field, changed only
 * through decisionUpdater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class ResumeOnceCoroutine<T>(
    delegate: Continuation<T>,
    context: CoroutineContext,
) : CoroutineFrame<T>(delegate, context) {

    // 0: undecided, 1: the caller has suspended, 2: resumed before the caller suspended
    @Volatile
    private var `_decision$volatile`: Int = 0

    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    override fun afterResume(state: Any?) {
        var updater: AtomicIntegerFieldUpdater<ResumeOnceCoroutine<*>>
        do {
            updater = decisionUpdater
            val decision = updater.get(this)
            // If the caller has already suspended, the result resumes the intercepted delegate;
            // any other nonzero value means a second resume and throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw IllegalStateException("Already resumed")
                }
                val continuation = delegate.intercepted()
                resumeCancellable(toResult(state), continuation)
                return
            }
        } while (!updater.compareAndSet(this, 0, 2))
    }

    companion object {
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<ResumeOnceCoroutine<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceCoroutine::class.java, "_decision\$volatile")
    }
}
