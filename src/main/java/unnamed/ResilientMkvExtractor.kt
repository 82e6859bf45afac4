/*
 * Wraps MatroskaExtractor so that failed reads skip ahead instead of ending extraction. A failed
 * read triggers a resync, which skips a growing number of bytes and resets the inner extractor at
 * the new position. A failed read means a ParserException marked as malformed content, any other
 * IOException, or any RuntimeException. resyncAttempts counts consecutive resyncs. A successful
 * read or an outer seek resets it to zero, and once it reaches MAX_RESYNC_ATTEMPTS, errors are
 * rethrown.
 */
package unnamed

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.mkv.MatroskaExtractor
import java.io.IOException

@UnstableApi
class ResilientMkvExtractor : Extractor {

    companion object {
        private const val TAG = "ResilientMkvExtractor"
        /**
         * This limit bounds one unbroken run of failures, not the total, because any successful
         * read clears the counter.
         */
        private const val MAX_RESYNC_ATTEMPTS = 20

        /**
         * Skip size by attempt: attempt 1 skips 4096 bytes, attempt 2 skips 16,384 bytes, and
         * attempts 6 through 20 all skip 1,048,576 bytes.
         */
        private val RESYNC_SKIP_BYTES = intArrayOf(
            4096, 16_384, 65_536, 262_144, 524_288, 1_048_576,
        )
    }

    private val matroskaExtractor = MatroskaExtractor()
    private var resyncAttempts = 0

    override fun init(output: ExtractorOutput) {
        matroskaExtractor.init(output)
    }

    override fun read(
        input: ExtractorInput,
        seekPosition: PositionHolder,
    ): Int {
        return try {
            matroskaExtractor.read(input, seekPosition).also {
                // A successful read ends the current run of failures.
                if (resyncAttempts > 0) resyncAttempts = 0
            }
        } catch (e: ParserException) {
            // A ParserException not marked as malformed is rethrown at once, without using a
            // resync attempt.
            if (e.contentIsMalformed && resyncAttempts < MAX_RESYNC_ATTEMPTS) {
                resync(input, seekPosition, e.message ?: "ParserException")
            } else {
                throw e
            }
        } catch (e: IOException) {
            if (resyncAttempts < MAX_RESYNC_ATTEMPTS) {
                resync(input, seekPosition, "${e.javaClass.simpleName}: ${e.message}")
            } else {
                throw e
            }
        } catch (e: RuntimeException) {
            if (resyncAttempts < MAX_RESYNC_ATTEMPTS) {
                resync(input, seekPosition, "${e.javaClass.simpleName}: ${e.message}")
            } else {
                throw e
            }
        }
    }

    private fun resync(
        input: ExtractorInput,
        seekPosition: PositionHolder,
        reason: String,
    ): Int {
        resyncAttempts++
        val attempt = resyncAttempts
        val currentPos = input.position
        // For example, attempt 3 gives tier 2 and a 65,536-byte skip, while attempt 9 clamps to
        // tier 5.
        val tier = (attempt - 1).coerceIn(0, RESYNC_SKIP_BYTES.size - 1)
        val skip = RESYNC_SKIP_BYTES[tier]

        Log.w(TAG, "Matroska resync #$attempt/$MAX_RESYNC_ATTEMPTS: $reason at $currentPos")

        // Drops any peeked bytes so the skip counts from the real read position.
        input.resetPeekPosition()

        return try {
            // If the in-place skip works, the inner extractor is reset to the new position and
            // reading continues on the same input.
            input.skipFully(skip)
            matroskaExtractor.seek(input.position, C.TIME_UNSET)
            Log.w(TAG, "  in-place skip to ${input.position} (+${skip / 1024}KB)")
            Extractor.RESULT_CONTINUE
        } catch (e: Exception) {
            // The target comes from the position saved before the skip, so a partial skip doesn't
            // shift it; RESULT_SEEK with seekPosition set asks the caller to reopen the input
            // there.
            val target = currentPos + skip
            matroskaExtractor.seek(target, C.TIME_UNSET)
            seekPosition.position = target
            Log.w(TAG, "  seek fallback to $target (+${skip / 1024}KB) after ${e.javaClass.simpleName}")
            Extractor.RESULT_SEEK
        }
    }

    override fun sniff(input: ExtractorInput): Boolean {
        return matroskaExtractor.sniff(input)
    }

    override fun seek(position: Long, timeUs: Long) {
        // A seek from outside starts a fresh budget of resync attempts.
        resyncAttempts = 0
        matroskaExtractor.seek(position, timeUs)
    }

    override fun release() {
        matroskaExtractor.release()
    }
}
