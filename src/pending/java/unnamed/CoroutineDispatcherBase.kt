/*
 * Base for coroutine dispatchers that serve as both the context element and the continuation
 * interceptor under the ContinuationInterceptor key. Subclasses supply dispatch.
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher, and releaseInterceptedContinuation later unwraps it to release its claim. get and
 * minusKey also answer the polymorphic Key, so a key derived from ContinuationInterceptor finds
 * this dispatcher only when that key's mapper accepts it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class CoroutineDispatcherBase : ContextElement(ContinuationInterceptor), ContinuationInterceptor {
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * True for every dispatcher except an UnconfinedDispatcher instance.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean =
        this !is UnconfinedDispatcher

    public open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is PolymorphicKey<*, *>) {
            // A polymorphic key removes this element only if it matches this key or its root and
            // its mapper accepts this dispatcher; otherwise the context comes back unchanged.
            if ((this.key === key || key.rootKey === this.key) && key.mapper(this) != null) EmptyCoroutineContext
            else this
        } else {
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }

    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcherBase {
        requirePositiveParallelism(parallelism)
        return LimitingDispatcher(this, parallelism)
    }

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is PolymorphicKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            if (this.key === key || key.rootKey === this.key) key.mapper(this) as E? else null
        } else {
            @Suppress("UNCHECKED_CAST")
            if (ContinuationInterceptor === key) this as E else null
        }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast requires that the continuation was produced by interceptContinuation.
        val dispatched = continuation as DispatchedContinuation<*>
        // Wait while another thread still holds the reusable continuation claim
        while (DispatchedContinuation.j.get(dispatched) === REUSABLE_CLAIMED) {
        }
        (DispatchedContinuation.j.get(dispatched) as? ClaimableContinuation<*>)?.releaseClaim()
    }

    @ExperimentalContextApi
    public companion object Key : PolymorphicKey<ContinuationInterceptor, CoroutineDispatcherBase>(
        ContinuationInterceptor, { it as? CoroutineDispatcherBase })

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress}"
}
