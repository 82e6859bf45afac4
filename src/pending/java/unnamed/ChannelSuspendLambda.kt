/*
 * Suspending function object that takes a ReceiverScope and returns any value.
 */
package unnamed

internal class ChannelSuspendLambda : suspend (ReceiverScope) -> Any? {
    override suspend fun invoke(scope: ReceiverScope): Any? {
        throw NullPointerException()
    }
}
