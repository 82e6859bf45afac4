/*
 * Delegates every HttpDataSource call to upstream, and adds recovery only in read. open records
 * the DataSpec and zeroes bytesRead, each successful read adds to bytesRead, and close clears
 * both. When a read throws an IOException, read classifies the error and waits by a delay table.
 * It then closes upstream, reopens it at the spec position plus bytesRead and reads again, making
 * at most three attempts. These fields are state shared between calls, so open must come before
 * read for any retry to happen.
 */
package unnamed

import android.net.Uri
import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener

import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * Wraps any [HttpDataSource] and automatically retries stream reads that fail
 * mid-playback, with up to 3 attempts.
 *
 * On retry, re-opens the stream with an adjusted [DataSpec] position covering
 * only the remaining bytes, so no bytes are consumed twice.
 */
@UnstableApi
class RetryHttpDataSource(private val upstream: HttpDataSource) : HttpDataSource {
    /** The current [DataSpec] used for the active connection - updated on retry. */

    private var dataSpec: DataSpec? = null

    /** Bytes successfully delivered to the player since the last open/reconnect. */

    private var bytesRead = 0L

    /**
     * Everything except open, read and close passes straight to upstream, so the URI, headers and
     * response code come from whichever connection upstream currently holds.
     */
    override fun addTransferListener(transferListener: TransferListener) = upstream.addTransferListener(transferListener)

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseCode(): Int = upstream.responseCode

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.responseHeaders

    override fun clearAllRequestProperties() = upstream.clearAllRequestProperties()

    override fun clearRequestProperty(name: String) = upstream.clearRequestProperty(name)

    override fun setRequestProperty(
        name: String,
        value: String,
    ) = upstream.setRequestProperty(name, value)

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        bytesRead = 0L
        return upstream.open(dataSpec)
    }

    override fun read(
        buffer: ByteArray,
        offset: Int,
        length: Int,
    ): Int {
        val primary = upstream
        try {
            val result = primary.read(buffer, offset, length)
            // Only positive counts advance bytesRead, so an end-of-input result or a zero-byte
            // read leaves the resume offset unchanged.
            if (result > 0) bytesRead += result
            return result
        } catch (e: java.io.IOException) {
            // Without a recorded spec, as on a read before open or after close, there is nothing
            // to resume from, so the original error propagates.
            var currentSpec = this@RetryHttpDataSource.dataSpec ?: throw e

            // Don't retry on non-recoverable errors
            if (e is HttpDataSource.InvalidResponseCodeException) {
                val code = e.responseCode
                // Client errors are final except 408 and 429, so a 404 is rethrown. 408, 429,
                // every 5xx and any other code fall through to the retry loop.
                if (code in 400..499 && code != 408 && code != 429) {
                    Log.w(TAG, "Non-recoverable error, skipping retry: ${e.message}")
                    throw e
                }
            } else if (e.cause is UnknownHostException || e is UnknownHostException) {
                Log.w(TAG, "Non-recoverable error, skipping retry: ${e.message}")
                throw e
            }

            // Retry up to 3 times, with shorter delays when the stream ended unexpectedly
            val delays = if (e.isUnexpectedEndOfStream()) EOF_DELAYS_MS else DELAYS_MS
            for (attempt in 1..3) {
                // Delays are indexed by attempt. For example, attempt 2 after a socket reset waits
                // EOF_DELAYS_MS[1] = 500 ms, and otherwise waits DELAYS_MS[1] = 1000 ms.
                val delay = delays[attempt - 1]
                Log.w(TAG, "Read failed at +${bytesRead}B, retry #$attempt in ${delay}ms: ${e.message}")

                if (delay > 0) {
                    try {
                        Thread.sleep(delay)
                    } catch (interrupted: InterruptedException) {
                        // Restores the interrupt flag cleared by sleep, then gives up with the
                        // original error instead of retrying.
                        Thread.currentThread().interrupt()
                        throw e
                    }
                }

                try {
                    // Upstream is closed before it is opened again, and a failure while closing
                    // does not stop the retry.
                    primary.close()
                } catch (ignored: java.io.IOException) {
                    // safe to ignore
                }

                try {
                    // For example, a spec with position 1000 and length 5000 that has read 2000
                    // bytes reopens at 3000 with length 3000. An unset length stays unset.
                    val resumeOffset = currentSpec.position + bytesRead
                    val remainingLength =
                        when {
                            currentSpec.length == C.LENGTH_UNSET.toLong() -> C.LENGTH_UNSET.toLong()
                            else -> currentSpec.length - bytesRead
                        }
                    // Nothing left to fetch: counts as a failed attempt
                    if (currentSpec.length != C.LENGTH_UNSET.toLong() && remainingLength <= 0) throw e

                    val newSpec =
                        currentSpec
                            .buildUpon()
                            .setPosition(resumeOffset)
                            .setLength(remainingLength)
                            .build()

                    primary.open(newSpec)
                    // After a successful reopen, the new spec becomes the base and bytesRead
                    // restarts at zero. A later failure then resumes from newSpec.position plus
                    // the bytes read since.
                    dataSpec = newSpec
                    currentSpec = newSpec
                    bytesRead = 0L

                    // The retried read fills the same buffer region the caller passed, so the
                    // caller receives an ordinary read result.
                    val result = primary.read(buffer, offset, length)
                    if (result > 0) bytesRead += result
                    Log.w(TAG, "Retry #$attempt succeeded, resumed at position $resumeOffset")
                    return result
                } catch (reconnect: java.io.IOException) {
                    // A failed reconnect on attempt 1 or 2 loops to the next delay. After the
                    // third, the exception from the first read is rethrown, not the reconnect one.
                    if (attempt == 3) {
                        Log.e(TAG, "All 3 retries exhausted, propagating error")
                        throw e
                    }
                }
            }
            throw e
        }
    }

    override fun close() {
        // Clearing dataSpec means a read after close finds no spec and rethrows without retrying.
        dataSpec = null
        bytesRead = 0L
        upstream.close()
    }

    public companion object {
        private const val TAG = "RetryDataSource"
        private val DELAYS_MS = longArrayOf(250L, 1000L, 3000L)
        private val EOF_DELAYS_MS = longArrayOf(0L, 500L, 2000L)

        /**
         * Walks the cause chain, so an IOException wrapping a SocketException counts. The cause
         * !== this check stops the walk at a cause that refers to itself.
         */
        private fun Throwable.isUnexpectedEndOfStream(): Boolean {
            if (this is EOFException) return true
            if (this is SocketException) return true
            if (this is ProtocolException) {
                val msg = this.message.orEmpty()
                if (msg.contains("unexpected end of stream", ignoreCase = true)) return true
                if (msg.contains("closed", ignoreCase = true)) return true
            }
            val cause = this.cause
            return cause != null && cause !== this && cause.isUnexpectedEndOfStream()
        }
    }
}
