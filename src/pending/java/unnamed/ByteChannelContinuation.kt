package unnamed

/**
 * Declared to return ChannelState, but this suspend function always throws NullPointerException.
 */
internal suspend fun ByteChannelContinuation(): ChannelState {
    throw NullPointerException()
}
