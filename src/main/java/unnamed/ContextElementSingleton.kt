/*
 * Coroutine context element that is its own key, so context[ContextElementSingleton] returns it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private object ContextElementSingleton : CoroutineContext.Element, CoroutineContext.Key<ContextElementSingleton> {
    override val key: CoroutineContext.Key<ContextElementSingleton>
        get() = this
}
