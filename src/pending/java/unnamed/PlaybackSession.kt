/*
 * Coroutine-scoped session contract that exposes status, an audio track and a mutable position,
 * with suspending load and a command call that accepts only close frames.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public interface PlaybackSession : CoroutineScope {

    public val status: Emitter

    public val audioTrack: PlayListenerHolder

    public var position: Long

    public suspend fun load()

    public suspend fun sendCommand(command: SessionFrame.CloseFrame)
}
