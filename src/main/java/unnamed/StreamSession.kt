package unnamed

import android.util.Log
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.withLock
import okhttp3.OkHttpClient

/**
 * One upstream URL served by [StreamProxyServer]. Each seek starts a new [generation]; readers
 * of an older generation stop, and an [AssemblyBufferInputStream] of the current one reads what
 * the readers put into [cache].
 */
class StreamSession(@JvmField val url: String, @JvmField val client: OkHttpClient, val config: StreamConfig) {

    /** How the upstream is read: ranged chunks in parallel, one ranged GET, one plain GET, or not at all. */
    enum class Mode { PARALLEL, SINGLE_RANGE, SINGLE_GET, FAILED }

    /** Names the reader threads. */
    @JvmField val key: String = url

    @Volatile var size = -1L
    @Volatile var mode = Mode.PARALLEL
    @Volatile var paused = false
    @Volatile var executor: ExecutorService? = null
    @Volatile @JvmField var cache: ByteCache? = null
    @Volatile var seekStart = 0L
    @Volatile var seekEnd = -1L

    @JvmField val generation = AtomicInteger()
    @JvmField val closed = AtomicBoolean()
    val activeReaders = AtomicInteger()
    val failures = AtomicInteger()
    val restarts = AtomicInteger()
    @JvmField val hitCount = AtomicInteger()

    /** Start offsets of the chunks asked for and not yet done. */
    val pendingRequests: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    fun seekParallel(gen: Int, start: Long, end: Long) = requestWindow(gen, start, end)

    fun seekSingle(gen: Int, start: Long, end: Long) {
        submit(StreamTask(this, gen, start, end, 2))
    }

    /**
     * Asks for the chunks of the next window from [from], unless a window is still in flight.
     */
    fun requestWindow(gen: Int, from: Long, end: Long) = synchronized(this) {
        val buffer = cache ?: return
        if (gen != generation.get() || paused || pendingRequests.isNotEmpty() || buffer.capacity > end) return
        val windowEnd = minOf(end, from + config.windowSize - 1)
        var chunkStart = from
        while (chunkStart <= windowEnd) {
            val chunkEnd = minOf(chunkStart + config.chunkSize - 1, windowEnd)
            pendingRequests.add(chunkStart)
            if (!submit(StreamTask(this, gen, chunkStart, chunkEnd, 0), chunkStart)) break
            chunkStart = chunkEnd + 1
        }
        buffer.capacity = windowEnd + 1
    }

    /** A chunk failed for good: retried after a pause, then the session falls back to one ranged GET. */
    fun onChunkFailed(gen: Int, start: Long, end: Long) {
        if (failures.incrementAndGet() <= config.maxChunkRetries) {
            submit(StreamTask(this, gen, start, end, 1), start)
            return
        }
        Log.w("StreamSession", "Chunk $start-$end failed, degrading to SINGLE_RANGE [gen=$gen]")
        mode = Mode.SINGLE_RANGE
        restartReaders()
    }

    /** The ranged GET was refused: read the whole body and skip to the seek position. */
    fun fallbackSingleGet(gen: Int) {
        mode = Mode.SINGLE_GET
        if (!submitSeek(SeekTask(this, gen, 2, seekStart)) && generation.get() == gen) restartReaders()
    }

    fun submitSeek(task: SeekTask): Boolean = submit(task)

    /** Starts a fresh reader pool at the current seek position, in the current mode. */
    fun restartReaders() {
        val gen = generation.get()
        restarts.incrementAndGet()
        executor?.shutdownNow()
        pendingRequests.clear()
        executor = Executors.newFixedThreadPool(config.readers, NamedThreadFactory(this, 3))
        cache?.let { it.capacity = seekStart }
        when (mode) {
            Mode.PARALLEL -> seekParallel(gen, seekStart, seekEnd)
            Mode.SINGLE_RANGE -> seekSingle(gen, seekStart, seekEnd)
            Mode.SINGLE_GET -> submitSeek(SeekTask(this, gen, 2, seekStart))
            Mode.FAILED -> finish()
        }
    }

    /**
     * Copies [input] into the cache. The body starts at [offset]; bytes before [skipTo] (when not
     * -1) are read and dropped.
     */
    fun consumeStream(input: InputStream?, offset: Long, skipTo: Long, gen: Int) {
        if (input == null) return
        var position = offset
        val buffer = ByteArray(config.readBufferSize)
        input.use {
            while (!closed.get() && generation.get() == gen && position <= seekEnd) {
                val n = it.read(buffer)
                if (n < 0) break
                val dropped = if (skipTo > position) minOf(n.toLong(), skipTo - position).toInt() else 0
                if (n > dropped) cache?.put(position + dropped, buffer.copyOfRange(dropped, n))
                position += n
            }
        }
    }

    /** Ends the current response: readers waiting on the cache return. */
    fun finish() {
        val buffer = cache ?: return
        buffer.lock.withLock {
            buffer.finished = true
            buffer.changed.signalAll()
        }
    }

    fun cancelReaders() {
        pendingRequests.clear()
        val buffer = cache ?: return
        buffer.lock.withLock {
            buffer.cancelled = true
            buffer.changed.signalAll()
        }
    }

    fun release() {
        closed.set(true)
        generation.incrementAndGet()
        cancelReaders()
        executor?.shutdownNow()
    }

    private fun submit(task: Runnable, chunkStart: Long? = null): Boolean = try {
        executor?.execute {
            activeReaders.incrementAndGet()
            try {
                task.run()
            } finally {
                activeReaders.decrementAndGet()
                chunkStart?.let { pendingRequests.remove(it) }
            }
        } != null
    } catch (e: RejectedExecutionException) {
        chunkStart?.let { pendingRequests.remove(it) }
        false
    }
}
