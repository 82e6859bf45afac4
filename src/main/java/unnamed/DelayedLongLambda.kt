package unnamed

import kotlinx.coroutines.CoroutineScope

// Stub whose every call fails with a NullPointerException.
internal class DelayedLongLambda protected constructor() : suspend (CoroutineScope) -> Long {
    /**
     * Ignores the scope, and no Long is ever returned.
     */
    public override suspend fun invoke(it: CoroutineScope): Long {
        throw NullPointerException()
    }
}
