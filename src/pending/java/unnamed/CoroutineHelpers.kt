package unnamed

import kotlin.coroutines.Continuation

/**
 * Hands [block], wrapped in a [MapLatestCollector], to [executor].
 */
fun runInScope(
    executor: ScopedExecutor,
    block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>
): Any? {
    // A new collector is built on every call, and `execute`'s result is returned unchanged.
    return executor.execute(MapLatestCollector(block, null), continuation)
}
