/*
 * Opens an OkHttp WebSocket for the request once the client's listener is ready, then forwards
 * each SocketFrame from the scope's channel. Binary frames go as bytes and text frames are decoded
 * as UTF-8, while a close frame ends the loop. However the loop ends, the socket is closed with
 * the chosen reason, and it is cancelled if closing throws.
 */
package unnamed

import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

internal class WebSocketSenderLoop(
    @JvmField val client: WebSocketClient,
    @JvmField val request: Request
) : suspend (ChannelScope<SocketFrame>) -> Unit {

    override suspend fun invoke(scope: ChannelScope<SocketFrame>) {
        val factory = client.webSocketFactory
        // Suspends until client.listener completes, so no socket is created before a listener
        // exists.
        val webSocket: WebSocket = factory.newWebSocket(request, client.listener.await())
        var closeReason: CloseStatus = defaultCloseReason
        try {
            val frames = scope.channel.iterator()
            while (frames.hasNext()) {
                when (val frame = frames.next()) {
                    is SocketFrame.Binary -> {
                        val data = frame.data
                        webSocket.send(data.toByteString(0, data.size))
                    }

                    is SocketFrame.Text -> webSocket.send(String(frame.data, Charsets.UTF_8))

                    is SocketFrame.Close -> {
                        // The non-null assertion makes a missing close reason throw a
                        // NullPointerException here.
                        val requested = frame.readCloseReason()!!
                        val code = CloseStatus.Code.byCode[requested.code]
                        // unknown codes and abnormal closure keep the default reason
                        if (code != null && code != CloseStatus.Code.CLOSED_ABNORMALLY) {
                            closeReason = requested
                        }
                        // Returning still runs the finally block, which sends the close with
                        // closeReason.
                        return
                    }

                    else -> throw UnsupportedFrameException(frame)
                }
            }
        } finally {
            try {
                // The code is converted to Int because the OkHttp close call takes an Int status.
                webSocket.close(closeReason.code.toInt(), closeReason.message)
            } catch (e: Throwable) {
                // If close throws, cancel tears the socket down and the original error is
                // rethrown.
                webSocket.cancel()
                throw e
            }
        }
    }
}
