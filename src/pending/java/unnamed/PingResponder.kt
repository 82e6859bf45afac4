package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * Handles incoming ping frames, answering each with a pong frame.
 */
class PingResponder(
    private val poller: Channel<SocketFrame.PingFrame>,
    private val emitter: SendChannel<SocketFrame>,
) : suspend (CoroutineScope) -> Unit {

    @Override
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // consumeEach cancels poller when the loop ends or throws, so pings stop being
            // received after that.
            poller.consumeEach { frame ->
                LOGGER.trace("Received ping message, sending pong message")
                // The pong echoes the ping's payload; send suspends while the outgoing channel is
                // full.
                emitter.send(SocketFrame.PongFrame(frame.data, EmptyHandle))
            }
        } catch (e: ClosedSendChannelException) {
            // The outgoing channel is closed; stop answering.
        }
    }
}
