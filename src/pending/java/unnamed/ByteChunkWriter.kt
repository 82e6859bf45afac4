package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that writes the first [length] bytes of [chunk] to [sink].
internal fun writeChunkBlock(sink: ByteSink, chunk: ByteArray, length: Int): suspend CoroutineScope.() -> Unit = {
    ByteChunks.writeChunk(sink, chunk, 0, length)
}
