/*
 * Fetches one inclusive byte range of a URL with OkHttp and makes up to four attempts.
 * downloadChunk runs the loop. Each pass calls fetchOnce, which turns the HTTP status into a final
 * Attempt.Done, or into Attempt.Retry after its own sleep. Thrown exceptions go to handleFailure,
 * which sleeps and says whether to go on. Every path that gives up, interruption included, returns
 * null instead of throwing.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads HTTP byte-range chunks with retry logic for transient errors.
 */
class ChunkDownloader(private val client: OkHttpClient, private val url: String) {

    /**
     * Result of one request: Done ends downloadChunk with its bytes, null included; Retry means
     * fetchOnce has already slept and the loop should try again.
     */
    private sealed class Attempt {
        class Done(val bytes: ByteArray?) : Attempt()
        object Retry : Attempt()
    }

    fun downloadChunk(start: Long, end: Long): ByteArray? {
        for (attempt in 0 until 4) {
            // Checked before each attempt, so a cancelled worker stops without sending another
            // request.
            if (Thread.currentThread().isInterrupted) return null
            var failure: Exception? = null
            try {
                val outcome = fetchOnce(start, end, attempt)
                if (outcome is Attempt.Done) return outcome.bytes
            } catch (e: java.net.SocketTimeoutException) {
                // A timeout is transient and goes through the retry handling
                failure = e
            } catch (e: java.io.InterruptedIOException) {
                // SocketTimeoutException is an InterruptedIOException, so its catch must stay
                // above this one; any other interrupted I/O ends the download.
                return null
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                return null
            } catch (e: Exception) {
                failure = e
            }
            // failure stays null after a Retry, so status-code retries skip handleFailure; a false
            // result means the backoff sleep was interrupted.
            if (failure != null && !handleFailure(failure, start, end, attempt)) {
                return null
            }
        }
        // Reached when the fourth pass (attempt 3) ends in Retry or when handleFailure returns
        // true, so running out of retries also gives null.
        return null
    }

    private fun fetchOnce(start: Long, end: Long, attempt: Int): Attempt {
        // The Range end is inclusive: start 0 and end 1023 ask for 1024 bytes.
        val request = Request.Builder().url(url)
            .header("Range", "bytes=$start-$end")
            .header("Accept", "*/*")
            .build()
        client.newCall(request).execute().use { response ->
            if (response.code == 206) return Attempt.Done(response.body?.bytes())
            // A plain 2xx means the server ignored Range and sent the whole body, so the range is
            // cut out here. With a 1500-byte body, start 1024 and end 2047, the result is bytes
            // 1024 to 1499. A start past the body gives null.
            if (response.isSuccessful) return Attempt.Done(response.body?.bytes()?.let {
                if (start >= it.size) null else it.copyOfRange(start.toInt(), minOf(end + 1, it.size.toLong()).toInt())
            })
            if (response.code == 416) {
                android.util.Log.w("ChunkDL", "416 Range Not Satisfiable: bytes=$start-$end")
                return Attempt.Done(null)
            }
            // Only 429, 500, 502 and 503 are retried here; any other failing code gives up at
            // once.
            if (response.code !in listOf(429, 500, 502, 503)) {
                android.util.Log.w("ChunkDL", "HTTP ${response.code} for chunk $start-$end (non-retryable)")
                return Attempt.Done(null)
            }
            // Doubles with each attempt and stops growing at attempt 3: 1 s, 2 s, 4 s, then 8 s.
            val backoffMs = (1L shl minOf(attempt, 3)) * 1000L
            android.util.Log.w("ChunkDL", "HTTP ${response.code} chunk $start-$end, retry #${attempt + 1} in ${backoffMs}ms")
            return try {
                Thread.sleep(backoffMs)
                Attempt.Retry
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, and Done(null) stops the loop.
                Thread.currentThread().interrupt()
                Attempt.Done(null)
            }
        }
    }

    /**
     * Returns false only when the backoff sleep is interrupted; true lets downloadChunk go on to
     * its next pass.
     */
    private fun handleFailure(e: Exception, start: Long, end: Long, attempt: Int): Boolean {
        val isProtocol = e is java.net.ProtocolException
        val isSocket = e is java.net.SocketException || e is java.net.SocketTimeoutException || e is javax.net.ssl.SSLException
        // The message text is checked, ignoring case, only for exceptions not already counted as
        // protocol or socket errors.
        val isIoHint = !isProtocol && !isSocket && (e.message?.let {
            it.contains("unexpected end of stream", true) || it.contains("stream was reset", true) || it.contains("connection reset", true)
        } ?: false)
        if ((isProtocol || isSocket || isIoHint) && attempt < 3) {
            // Network errors wait a linear backoff: 1 s, 2 s and 3 s for attempts 0 to 2.
            val backoffMs = (attempt + 1) * 1000L
            android.util.Log.w("ChunkDL", "Chunk $start-$end attempt #${attempt + 1}: ${e.javaClass.simpleName}: ${e.message}, retrying in ${backoffMs}ms")
            return try { Thread.sleep(backoffMs); true } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt(); false
            }
        }
        if (attempt < 3) {
            // Any other exception backs off in half-second steps: 0.5 s, 1 s, 1.5 s.
            val backoffMs = (attempt + 1) * 500L
            android.util.Log.w("ChunkDL", "Chunk $start-$end attempt #${attempt + 1}: ${e.message}, retrying in ${backoffMs}ms")
            return try { Thread.sleep(backoffMs); true } catch (ie: InterruptedException) {
                Thread.currentThread().interrupt(); false
            }
        }
        // Reached only on attempt 3; returning true then lets the loop end, and downloadChunk
        // returns null.
        android.util.Log.e("ChunkDL", "Chunk $start-$end failed after ${attempt + 1} attempts: ${e.javaClass.simpleName}: ${e.message}")
        return true
    }
}
