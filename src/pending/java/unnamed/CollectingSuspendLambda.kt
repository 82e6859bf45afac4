/*
 * Suspend function that writes a SuspendingContent into the scope's channel; other content types
 * fail the cast.
 */
package unnamed

internal class CollectingSuspendLambda(
    private val content: OutgoingContent
) : suspend (ChannelWriterScope) -> Unit {
    override suspend fun invoke(scope: ChannelWriterScope) {
        (content as OutgoingContent.SuspendingContent).writeTo(scope.channel)
    }
}
