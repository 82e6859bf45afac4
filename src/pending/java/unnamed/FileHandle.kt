/*
 * Reference-counted random-access file: newSource returns FileHandleSource readers starting at a
 * given offset, and onClose runs only after the handle is closed and every source is closed,
 * whichever happens last. lock guards closed and openStreams. Subclasses supply fileSize, readAt
 * and onClose, and a -1 from readAt marks end of file.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class FileHandle : Closeable {

    val lock = ReentrantLock()
    var closed: Boolean = false
    /**
     * Counts sources from newSource that are not yet closed; while it is nonzero, close defers
     * onClose.
     */
    var openStreams: Int = 0

    abstract fun fileSize(): Long

    abstract fun onClose()

    abstract fun readAt(file_offset: Long, array: ByteArray, array_offset: Int, byte_count: Int): Int

    override fun close() {
        lock.withLock {
            if (closed) return
            closed = true
            // Sources are still open, so the last FileHandleSource.close calls onClose instead.
            if (openStreams != 0) return
        }
        onClose()
    }

    fun newSource(position: Long): Source {
        lock.withLock {
            if (closed) throw IllegalStateException("closed")
            openStreams++
        }
        return FileHandleSource(this, position)
    }

    fun size(): Long {
        lock.withLock {
            if (closed) throw IllegalStateException("closed")
        }
        return fileSize()
    }

    // A sink that rejects every write and flush.
    class ClosedSink : Sink {

        override fun close() {
        }

        override fun flush() {
            throw IllegalStateException("closed")
        }

        override fun timeout(): Timeout {
            return Timeout.NONE
        }

        override fun write(source: Buffer, byteCount: Long) {
            throw IllegalStateException("closed")
        }
    }

    class FileHandleSource(
        val handle: FileHandle,
        var position: Long
    ) : Source {

        var closed = false

        override fun close() {
            // A second close of the same source returns here, so the count drops only once per
            // source.
            if (closed) return
            closed = true
            // onClose runs only if this was the last open source and the handle itself is already
            // closed.
            handle.lock.withLock {
                handle.openStreams--
                if (handle.openStreams != 0) return
                if (!handle.closed) return
            }
            handle.onClose()
        }

        override fun read(sink: Buffer, byte_count: Long): Long {
            if (closed) throw IllegalStateException("closed")
            var currentPosition = position
            val startPosition = currentPosition
            if (byte_count < 0L) {
                throw IllegalArgumentException(ConcatUtils.concat(byte_count, "byteCount < 0: ").toString())
            }
            val endPosition = currentPosition + byte_count
            var bytesRead = 0L
            var done = false
            while (!done && currentPosition < endPosition) {
                val tail = sink.writableSegment(1)
                val data = tail.data
                val segmentWriteLimit = tail.limit
                // Each pass reads at most the bytes still wanted or the free room in the 8192-byte
                // segment: with limit 8000 and 1000 wanted, the slice is 192.
                val sliceLimit = minOf(endPosition - currentPosition, (8192 - segmentWriteLimit).toLong()).toInt()
                val read = handle.readAt(currentPosition, data, segmentWriteLimit, sliceLimit)
                when (read) {
                    -1 -> {
                        // An empty tail segment is unlinked and recycled, so no empty segment is
                        // left in the sink.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop()
                            SegmentPool.recycle(tail)
                        }
                        // End of file gives -1 only if this call read nothing; otherwise the bytes
                        // already read are returned.
                        if (startPosition == currentPosition) bytesRead = -1L
                        done = true
                    }
                    else -> {
                        tail.limit += read
                        currentPosition += read
                        bytesRead += read
                        sink.size += read.toLong()
                    }
                }
            }
            if (bytesRead == -1L) return -1L
            // position moves by the bytes delivered, so the next read continues where this one
            // stopped.
            position += bytesRead
            return bytesRead
        }

        override fun timeout(): Timeout {
            return Timeout.NONE
        }
    }
}
