/*
 * Closeable sink that writes either a message alone or a frame paired with a media key; both
 * writes suspend.
 */
package unnamed

import java.io.Closeable

interface ChunkChannel : Closeable {

    suspend fun writeMessage(message: ComponentKey)

    suspend fun writeFrame(frame: ComponentKey, media: MediaKey)

}
