/*
 * Reads parts until at least limit bytes are buffered, asking each time only for the shortfall,
 * then returns them as one source.
 */
package unnamed

internal suspend fun ChannelState.readRemaining(limit: Int): ByteStreamSource {
    val builder = PacketBuilder()

    // With a limit of 0 or less, the loop never runs and an empty result is built.
    while (builder.available() < limit) {
        builder.writePacket(readPart(limit - builder.available()))
    }

    return builder.build()
}
