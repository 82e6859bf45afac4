/*
 * Pairs a suspend block run in a CoroutineScope with its SuspendHook.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HookedBlock<T>(
    val hook: SuspendHook,
    val block: suspend CoroutineScope.() -> T
)
