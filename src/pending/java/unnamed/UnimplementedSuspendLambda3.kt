/*
 * Suspend function object taking a HasCoroutineContext and producing an Int.
 */
package unnamed

internal class UnimplementedSuspendLambda3 protected constructor() : suspend (HasCoroutineContext) -> Int {
    override suspend fun invoke(scope: HasCoroutineContext): Int {
        throw NullPointerException()
    }
}
