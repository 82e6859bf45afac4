/*
 * A local HTTP proxy that serves upstream media URLs with HTTP Range support. serve sends /stream
 * to handleStream. handleStream finds or creates a StreamSession keyed by the upstream URL and
 * learns the upstream size through up to three probes. It then re-seeks that session to the
 * requested byte window and returns an AssemblyBufferInputStream over it. Sessions sit in a
 * concurrent map shared by all requests, so a new request for a URL resets the readers that fed
 * any earlier request for it. start and stop keep the companion's running field on the live
 * instance.
 */
package unnamed

import android.util.Log
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.logging.Logger

@ClassMarker
class StreamProxyServer(
    private val httpClient: OkHttpClient,
    private val config: StreamConfig
) : NanoHTTPD("127.0.0.1", 0) {

    @Volatile
    var stopped = false

    /** Set by the app once [start] has succeeded. */
    @Volatile
    var isRunning = false

    /**
     * Maps each upstream URL to its session; compute in handleStream makes find-or-create atomic,
     * so concurrent requests for one URL share a session.
     */
    private val sessions = ConcurrentHashMap<String, StreamSession>()

    init {
        // Filters what NanoHTTPD logs through java.util.logging by NanoLogFilter's rules.
        Logger.getLogger(NanoHTTPD::class.java.getName()).setFilter(NanoLogFilter())
    }

    /**
     * Calls release on each session before emptying the map.
     */
    fun clearSessions() {
        for (session in sessions.values) {
            session.release()
        }
        sessions.clear()
    }

    /**
     * Does nothing when the URL has no session; otherwise the session is taken out of the map
     * first and then released.
     */
    fun removeSession(upstreamUrl: String) {
        val session = sessions.remove(upstreamUrl)
        session?.release()
    }

    fun handleStream(session: IHTTPSession): Response {
        var url = ""
        // A missing or unreadable url parameter becomes the empty string, which the blank check
        // below answers with a 400.
        try {
            // NanoHTTPD has decoded the parameter already.
            url = session.parms.get("url") ?: ""
        } catch (e: Exception) {
        }

        if (url.isBlank()) {
            return newFixedLengthResponse(
                Response.Status.BAD_REQUEST,
                "text/plain",
                "Missing url param"
            )
        }

        // NanoHTTPD stores header names in lower case, so the lookup uses lower case.
        val rangeHeader = session.headers.get("range")
        val rangeResult = parseRange(rangeHeader)
        val reqStart = rangeResult.component1()
        val reqEnd = rangeResult.component2()
        val stream = sessions.compute(url) { _, existing ->
            existing ?: StreamSession(url, httpClient, config)
        }
        if (stream == null) {
            throw NullPointerException()
        }

        // Upstream size: ranged GET first, then HEAD, then plain GET.
        var fileSize = if (stream.size > 0L) {
            // A size above zero from an earlier request is reused, so the probes run again only
            // until one has succeeded for this URL.
            stream.size
        } else {
            // Each probe also sets stream.mode, which picks the seek path below; a null result
            // passes control to the next probe.
            val size = probeRange(stream)
            if (size == null) {
                val headResult = probeHead(stream)
                if (headResult == null) {
                    val getResult = probeGet(stream)
                    if (getResult == null) -1L else getResult
                } else {
                    headResult
                }
            } else {
                size
            }
        }

        if (fileSize <= 0L) {
            // Dropping the session makes the next request for this URL create a new one and probe
            // again.
            sessions.remove(url)
            return newFixedLengthResponse(
                Response.Status.INTERNAL_ERROR,
                "text/plain",
                "Upstream error"
            )
        }
        // Clamps the end to the last byte: with fileSize 1000, bytes=100- gives end 999 and length
        // 900, and bytes=0-5000 gives end 999 and length 1000.
        var clampedEnd = fileSize - 1L
        if (reqEnd >= 0L) {
            clampedEnd = Math.min(reqEnd, clampedEnd)
        }
        val contentLength = (clampedEnd - reqStart) + 1L
        // The new generation goes to the seek calls, so work started under an older number can be
        // told apart from this seek.
        val gen = stream.generation.incrementAndGet()
        // Tears down the old reading state in order: it cancels the readers, stops the old pool,
        // and resets the window, counters, queued requests and pause flag. Only then does it
        // create a new four-thread pool.
        stream.cancelReaders()
        stream.executor?.shutdownNow()
        stream.seekStart = reqStart
        stream.seekEnd = clampedEnd
        stream.activeReaders.set(0)
        stream.failures.set(0)
        stream.restarts.set(0)
        stream.pendingRequests.clear()
        stream.paused = false
        stream.executor = Executors.newFixedThreadPool(4, NamedThreadFactory(stream, 3))
        // An existing cache is reset to the new start instead of being replaced; the first seek
        // creates one.
        val cache: ByteCache? = stream.cache
        if (cache != null) {
            cache.reset(reqStart)
        } else {
            stream.cache = ByteCache(reqStart)
        }
        val mode = stream.mode
        Log.w(
            "StreamSession",
            "seekTo(" + reqStart + "-" + clampedEnd + ") gen=" + gen + " mode=" + mode
        )
        // Dispatches on the mode's ordinal, which the probes above have set.
        when (stream.mode.ordinal) {
            0 -> {
                stream.seekParallel(gen, reqStart, clampedEnd)
            }

            1 -> {
                stream.seekSingle(gen, reqStart, clampedEnd)
            }

            2 -> {
                // If the seek task is not accepted and no newer seek has changed the generation,
                // the readers are restarted instead.
                if (!stream.submitSeek(SeekTask(stream, gen, 2, reqStart)) && stream.generation.get() == gen) {
                    stream.restartReaders()
                }
            }

            3 -> {
                // This mode starts no reader. It pauses the session and marks the cache finished
                // under the cache's lock, which wakes every thread waiting on changed.
                stream.paused = true
                val cache2 = stream.cache
                if (cache2 != null) {
                    val localLock = cache2.lock
                    localLock.lock()
                    try {
                        cache2.finished = true
                        cache2.changed.signalAll()
                    } finally {
                        localLock.unlock()
                    }
                }
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        val inputStream = AssemblyBufferInputStream(
            reqStart,
            clampedEnd,
            stream,
            stream.generation.get()
        )
        val resp: Response
        // When a Range header is present the reply is 206 with Content-Range; without one it is
        // 200 for the whole file.
        if (rangeHeader != null) {
            resp = newFixedLengthResponse(
                Response.Status.PARTIAL_CONTENT,
                "application/octet-stream",
                inputStream,
                contentLength
            )
        } else {
            resp = newFixedLengthResponse(
                Response.Status.OK,
                "application/octet-stream",
                inputStream,
                contentLength
            )
        }
        if (rangeHeader != null) {
            resp.addHeader(
                "Content-Range",
                "bytes $reqStart-$clampedEnd/$fileSize"
            )
        }
        resp.addHeader("Accept-Ranges", "bytes")
        resp.addHeader("Content-Length", contentLength.toString())
        return resp
    }

    /**
     * Reads only the first bytes=N-M match, and an open end gives -1. A missing header, another
     * unit or a suffix range such as bytes=-500 gives (0, -1), the whole file. Digits too large
     * for a Long become start 0 or end -1.
     */
    private fun parseRange(header: String?): TwoTuple<Long, Long> {
        if (header == null) {
            return TwoTuple(0L, -1L)
        }
        val m = Regex("bytes=(\\d+)-(\\d*)").find(header)
            ?: return TwoTuple(0L, -1L)

        val start = m.groupValues.get(1).toLongOrNull() ?: 0L
        val end = if (m.groupValues.get(2).length > 0) {
            m.groupValues.get(2).toLongOrNull() ?: -1L
        } else {
            -1L
        }
        return TwoTuple(start, end)
    }

    /**
     * Asks for byte 0 only. A 200 means Range was ignored, so the size comes from Content-Length
     * and the mode becomes SINGLE_GET. A 206 gives the total after the slash, so bytes 0-0/5000
     * yields 5000 and the mode becomes PARALLEL. Other codes, a missing total or an exception
     * return null.
     */
    private fun probeRange(stream: StreamSession): Long? {
        try {
            val req = Request.Builder()
                .url(stream.url)
                .header("Range", "bytes=0-0")
                .header("Accept", "*/*")
                .build()

            // use closes the response on every path, including the early returns.
            stream.client.newCall(req).execute().use { resp ->
                if (resp.code == 200) {
                    stream.size = resp.header("Content-Length")?.toLongOrNull() ?: -1L
                    stream.mode = StreamSession.Mode.SINGLE_GET
                    Log.w("StreamSession", "Probe: no Range support, size=${stream.size}, mode=SINGLE_GET")
                    return if (stream.size <= 0) null else stream.size
                }

                if (resp.code != 206) {
                    Log.w("StreamSession", "Probe Range got HTTP ${resp.code}")
                    return null
                }

                val contentRange = resp.header("Content-Range") ?: ""
                val sizeMatch = Regex("bytes \\d+-\\d+/(\\d+)").find(contentRange)
                stream.size = (sizeMatch?.groupValues
                    ?.get(1))
                    ?.toLongOrNull() ?: -1L
                if (stream.size > 0) {
                    stream.mode = StreamSession.Mode.PARALLEL
                    Log.w("StreamSession", "Probe OK: size=${stream.size}, mode=PARALLEL")
                    return stream.size
                }
            }
        } catch (e: Exception) {
            ConcatUtils.warn("Range probe failed: ", e.message, "StreamSession")
        }
        return null
    }

    /**
     * A successful HEAD takes the size from Content-Length. An Accept-Ranges value starting with
     * bytes, in any case, selects PARALLEL, and anything else selects SINGLE_GET. A missing size
     * or a size of zero returns null.
     */
    private fun probeHead(stream: StreamSession): Long? {
        try {
            val req = Request.Builder()
                .url(stream.url)
                .head()
                .header("Accept", "*/*")
                .build()

            stream.client.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) return null
                stream.size = resp.header("Content-Length")?.toLongOrNull() ?: -1L
                val acceptsRange = resp.header("Accept-Ranges")?.startsWith("bytes", ignoreCase = true) == true
                stream.mode = if (acceptsRange) StreamSession.Mode.PARALLEL else StreamSession.Mode.SINGLE_GET
                Log.w("StreamSession", "HEAD probe: size=${stream.size}, acceptsRange=$acceptsRange")
                return if (stream.size <= 0) null else stream.size
            }
        } catch (e: Exception) {
            ConcatUtils.warn("HEAD probe failed: ", e.message, "StreamSession")
        }
        return null
    }

    /**
     * Last resort: sets SINGLE_GET and returns Content-Length as it is, or -1 when absent, which
     * handleStream treats as failure.
     */
    private fun probeGet(stream: StreamSession): Long? {
        try {
            val req = Request.Builder()
                .url(stream.url)
                .header("Accept", "*/*")
                .build()

            stream.client.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) return null
                stream.size = resp.header("Content-Length")?.toLongOrNull() ?: -1L
                stream.mode = StreamSession.Mode.SINGLE_GET
                Log.w("StreamSession", "GET probe: size=${stream.size}, mode=SINGLE_GET")
                return stream.size
            }
        } catch (e: Exception) {
            Log.e("StreamSession", "All probes failed: ${e.message}")
        }
        return null
    }

    /**
     * Exceptions from a route are logged and sent to the client as a 500 instead of propagating
     * into NanoHTTPD.
     */
    override fun serve(session: IHTTPSession): Response {
        return try {
            when (session.uri) {
                "/health" -> newFixedLengthResponse(Response.Status.OK, "text/plain", "ok")
                "/stream" -> handleStream(session)
                else -> newFixedLengthResponse(
                    Response.Status.NOT_FOUND, "text/plain", "Not found"
                )
            }
        } catch (e: Exception) {
            Log.e("ParallelProxy", "Unhandled error in serve(): ${e.message}", e)
            newFixedLengthResponse(
                Response.Status.INTERNAL_ERROR, "text/plain", "Internal proxy error"
            )
        }
    }

    /**
     * Sets running only after super.start returns, so a start that throws leaves the previous
     * value.
     */
    override fun start(timeout: Int, daemon: Boolean) {
        super.start(timeout, daemon)
        running = this
    }

    override fun stop() {
        super.stop()
        // Clears running only while it still points here, so stopping an older server keeps a
        // newer one's entry.
        if (running === this) running = null
    }

    companion object {
        const val ANY_PORT = 0

        /** The proxy this process has started, or null: the player takes its address from it. */
        @Volatile
        var running: StreamProxyServer? = null
    }
}
