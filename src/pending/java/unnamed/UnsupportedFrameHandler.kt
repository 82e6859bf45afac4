package unnamed

/**
 * Accepts only close and ping frames; any other frame type is rejected.
 */
class UnsupportedFrameHandler : FrameHandler {
  override fun isSupported(frame: WebSocketFrame): Boolean {
    return frame is WebSocketFrame.Close || frame is WebSocketFrame.Ping
  }

  override fun handle(frame: WebSocketFrame): Any {
    // Frames other than Close or Ping fail with a FrameProcessingException naming the frame type.
    // Supported frames reach the NullPointerException below.
    if (!isSupported(frame)) {
      throw FrameProcessingException("Unsupported frame ${frame.frameType.name}", null)
    }
    throw NullPointerException()
  }
}
