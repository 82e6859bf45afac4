/*
 * Moves frames from the session's raw incoming channel to its filtered channel until a close frame
 * arrives or an error occurs. Pings go to sourceCloser, and pongs go to the pinger when there is
 * one. Non-final data frames are buffered, with the first fragment kept for its type and rsv bits,
 * until a final frame completes one message. Each delivered frame passes through every extension
 * in order. Cleanup always closes sourceCloser and filtered, and reports an abnormal close unless
 * a Close frame was received.
 */
package unnamed

internal suspend fun LaunchScope.readFrames(webSocket  : WebSocketSessionImpl, sourceCloser  : FrameSender) {
    var messageApi: SocketFrame? = null
    var slot: PacketSink? = null
    // Set only when a Close frame arrives; the finally block reads it to decide whether to report
    // an abnormal closure.
    var client = false
    try {
        val incoming = webSocket.raw.incoming
        try {
            for (frame in incoming) {
                if (LOGGER.isTraceEnabled) {
                    LOGGER.trace("WebSocketSession($this) receiving frame $frame")
                }
                if (frame is SocketFrame.Close) {
                    if (!webSocket.state.closed()) {
                        // Answers with the peer's reason, or the default one, unless the session
                        // state is already closed.
                        webSocket.state.send(SocketFrame.Close(frame.readReason() ?: DEFAULT_CLOSE_REASON))
                    }
                    client = true
                    break
                }
                if (frame is SocketFrame.Ping) {
                    sourceCloser.send(frame)
                    continue
                }
                if (frame is SocketFrame.Pong) {
                    webSocket.pinger?.send(frame)
                    continue
                }
                webSocket.checkMaxFrameSize(slot, frame)
                // Fragments are collected until the final one arrives
                if (!frame.fin) {
                    if (messageApi == null) {
                        messageApi = frame
                    }
                    if (slot == null) {
                        slot = PacketBuffer()
                    }
                    slot!!.writeFully(frame.data)
                    continue
                }
                // No pending first fragment means this final frame is a whole single-frame
                // message.
                if (messageApi == null) {
                    webSocket.filtered.send(webSocket.extensions.fold(frame) { current, extension ->
                        extension.processIncomingFrame(current)
                    })
                } else {
                    slot!!.writeFully(frame.data)
                    val defragmented = SocketFrame.create(
                        true,
                        messageApi!!.type,
                        slot!!.build().readBytes(),
                        messageApi!!.rsv1,
                        messageApi!!.rsv2,
                        messageApi!!.rsv3
                    )
                    // Clearing the header lets the next non-final frame start a new message.
                    messageApi = null
                    webSocket.filtered.send(webSocket.extensions.fold(defragmented) { current, extension ->
                        extension.processIncomingFrame(current)
                    })
                }
            }
        } catch (e: Throwable) {
            // Cancels the channel with the cause before rethrowing, so reading stops with the
            // failure recorded.
            incoming.cancelConsumed(e)
            throw e
        }
        incoming.cancel(null)
    } catch (ignored: ClosedSendException) {
        // only the cleanup below runs
    } catch (e: Throwable) {
        sourceCloser.close(null)
        webSocket.filtered.closeOrCancel(e, false)
    } finally {
        sourceCloser.close(null)
        slot?.close()
        webSocket.filtered.close(null)
        if (!client) {
            webSocket.onFailure(CloseCause(CloseCause.CloseFrame.CLOSED_ABNORMALLY, "Connection was closed without close frame"))
        }
    }
}
