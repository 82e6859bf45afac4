/*
 * Loops until input is drained, suspending for at least one available byte before each readInto.
 */
package unnamed

import java.nio.ByteBuffer

internal suspend fun ChannelState.writeFully(input: ByteBuffer) {
    while (input.hasRemaining()) {
        if (availableBytes == 0) {
            awaitAtLeast(1)
        }

        buffer.readInto(input)
    }
}
