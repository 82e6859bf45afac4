/*
 * Provides a suspend function of a coroutine scope that throws NullPointerException on every call.
 */
package unnamed

internal class PlaceholderSuspendLambda2 protected constructor() :
    suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = throw NullPointerException()
}
