/*
 * Compresses 16-bit or float PCM. queueInput decodes each buffer into a reusable short array and
 * works through it in 512-sample chunks. Each chunk is scaled by a fixed-point gain that moves
 * step by step toward the gain that would bring that chunk's peak to the level's threshold, and
 * the result is then encoded back. A ring of recent chunk peaks, the running gain and peakLimit
 * carry over between buffers until resetState clears them on configure, flush or reset.
 */
package unnamed

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Dynamic range compressor with selectable strength levels for 16-bit and float PCM
@jz6
class DynamicRangeProcessor : BaseAudioProcessor() {
    companion object {
        /**
         * The three tables are indexed by level 0 to 4 and read together by setLevel; entry 0
         * never shapes output because level 0 bypasses processing. thresholdTable is the peak
         * amplitude the gain aims for, such as 0x4000 = 16384 at level 2.
         */
        @JvmField
        val thresholdTable =
            intArrayOf(0, 0x2EE0, 0x4000, 0x4E20, 0x5DC0)
        /**
         * This is the boost cap in multiples of unity: sh shl 10 bounds the gain, so level 2
         * allows at most 16 * 1024 = 16384, which is 16 times.
         */
        @JvmField
        val shiftTable =
            intArrayOf(0, 8, 16, 24, 32)
        /**
         * This is the smoothing weight. Each chunk moves the gain 1/(rt + 1) of the way toward its
         * target, so 12 at level 1 covers 1/13 per chunk and reacts more slowly than 4 at level 4.
         */
        @JvmField
        val ratioTable =
            intArrayOf(0, 0xC, 8, 6, 4)
        /**
         * The number of chunk peaks remembered; at 512 samples per chunk this spans 204800
         * samples.
         */
        private const val WINDOW_SIZE: Int =
            400
        /**
         * Gains are fixed point with 1024 as unity, so a sample is multiplied by the gain and
         * shifted right by 10.
         */
        private const val INITIAL_GAIN =
            1024
        /**
         * The floor for the smoothed gain, so smoothing alone never drops below unity; only the
         * clip check in queueInput can go lower.
         */
        private const val MIN_GAIN =
            1024
        /**
         * Marks peakLimit as unset; the first loud chunk after a reset or a level change replaces
         * it.
         */
        private const val UNUSED_PEAK =
            -1
        /**
         * Samples per chunk. Channels are not told apart, so a chunk holds the interleaved samples
         * of all channels.
         */
        private const val FRAME_SIZE =
            512
    }

    class Marker
    /**
     * Starts at 0, so a new processor passes audio through until setLevel picks 1 to 4. threshold,
     * shift and ratio start at the level 2 entries, and any setLevel call that changes the level
     * rewrites all three.
     */
    @Volatile
    var level = 0
    /**
     * Set by onConfigure and cleared to 0 by onReset; queueInput reads it to choose between float
     * and 16-bit decoding.
     */
    var encoding = 0
    /**
     * Slot of the peak written most recently; the next chunk writes to the slot after it, wrapping
     * at WINDOW_SIZE.
     */
    var historyIndex = 0
    @Volatile
    var threshold = thresholdTable[2]
    @Volatile
    var shift = shiftTable[2]
    @Volatile
    var ratio = ratioTable[2]
    val history = IntArray(400)
    /**
     * The gain carried from the end of one buffer into the next, in 1024ths.
     */
    var gain = 1024
    /**
     * The smallest desired gain seen in loud windows since the last reset or level change, or -1
     * while unset.
     */
    var peakLimit = UNUSED_PEAK
    /**
     * A scratch buffer reused across calls, which grows only when a buffer holds more samples than
     * it fits.
     */
    var samples =
        ShortArray(0)

    /**
     * Runs on configure, flush and reset, so processing restarts at unity gain with an empty peak
     * history; the level settings are kept.
     */
    fun resetState() {
        history.fill(0)
        historyIndex = 0
        gain = INITIAL_GAIN
        peakLimit = UNUSED_PEAK
    }

    /**
     * Out-of-range levels are clamped, so 7 becomes 4. Repeating the current level returns early
     * and keeps peakLimit, while a change resets only peakLimit and leaves gain and history to
     * adapt.
     */
    fun setLevel(level: Int) {
        var level = level
        level = level.coerceIn(0, 4)
        if (this.level == level) {
            return
        }
        this.level = level
        threshold = thresholdTable[level]
        shift = shiftTable[level]
        ratio = ratioTable[level]
        peakLimit = UNUSED_PEAK
    }

    /**
     * Any encoding other than 16-bit or float PCM returns NOT_SET and leaves the processor
     * inactive. The output format equals the input because queueInput encodes back to the same
     * encoding.
     */
    override fun onConfigure(format: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        val enc = format.encoding
        if (enc != androidx.media3.common.C.ENCODING_PCM_16BIT && enc != androidx.media3.common.C.ENCODING_PCM_FLOAT) {
            return AudioProcessor.AudioFormat.NOT_SET
        }
        encoding = enc
        resetState()
        return format
    }

    override fun onFlush() {
        super.onFlush()
        resetState()
    }

    override fun onReset() {
        super.onReset()
        resetState()
        encoding = 0
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        val remaining = inputBuffer.remaining()
        if (remaining == 0) return

        // Level 0 copies the bytes unchanged and leaves gain and history as they are, so raising
        // the level later resumes from the stored gain.
        if (level == 0) {
            val out =
                replaceOutputBuffer(remaining)
            out.put(inputBuffer)
            out.flip()
            return
        }

        // Both buffers use native byte order, so the get and put calls below agree with each
        // other.
        inputBuffer.order(ByteOrder.nativeOrder())
        val out =
            replaceOutputBuffer(remaining)
        out.order(ByteOrder.nativeOrder())

        val isFloat = encoding == androidx.media3.common.C.ENCODING_PCM_FLOAT
        val count =
            if (isFloat) remaining / 4 else remaining / 2
        if (count == 0) {
            out.flip()
            return
        }

        if (samples.size < count) {
            samples = ShortArray(count)
        }
        val buf = samples
        if (isFloat) {
            for (i in 0 until count) {
                // Float samples are scaled by 32768 and clamped, so 1.0f becomes 32768 and then
                // 32767, and -1.0f becomes -32768.
                val v = (inputBuffer.getFloat() * 32768.0f).toInt()
                buf[i] =
                    v.coerceIn(-0x8000, 32767).toShort()
            }
        } else {
            for (i in 0 until count) {
                buf[i] = inputBuffer.getShort()
            }
        }

        // The level parameters and the gain are read into locals once per call, and gain is
        // written back after the loop.
        val th = threshold
        val sh = shift
        val rt = ratio
        var g = gain
        var pos = 0
        while (pos < count) {
            val chunk = kotlin.math.min(FRAME_SIZE, count - pos)
            // Each chunk moves to the next ring slot, so historyIndex 399 wraps to 0.
            val wi = (historyIndex + 1) % WINDOW_SIZE

            // Compute chunk peak
            var peak = 1
            // peak starts at 1, so a silent chunk gives peak 1 and th * 1024 / peak never divides
            // by zero. peakIdx records where the chunk's peak sits.
            var peakIdx = 0
            for (i in 0 until chunk) {
                val v = Math.abs(buf[pos + i].toInt())
                if (v > peak) {
                    peak = v
                    peakIdx = i
                }
            }
            history[wi] = peak

            // Find window maximum
            var windowMax = peak
            // If any remembered peak exceeds this chunk's peak, peakIdx drops to 0, and the gain
            // ramp then ends after the first sample.
            for (i in 0 until WINDOW_SIZE) {
                if (history[i] > windowMax) {
                    windowMax = history[i]
                    peakIdx = 0
                }
            }

            val targetGain: Int
            // A windowMax above 20 counts as loud. The desired gain th * 1024 / peak, for example
            // 16384 * 1024 / 8192 = 2048 (twice unity), is capped at peakLimit plus sh units of
            // unity. Quieter windows get only the cap of sh * 1024.
            if (windowMax > 20) {
                var desiredGain = th * 1024 / peak
                val pl: Int
                // peakLimit only ever falls: it starts from the first desired gain and then keeps
                // the minimum.
                if (peakLimit < 0) {
                    peakLimit = desiredGain
                }
                if (peakLimit > desiredGain) {
                    peakLimit = desiredGain
                }
                pl = peakLimit + (sh shl 10)
                if (desiredGain > pl) desiredGain = pl
                targetGain = desiredGain
            } else {
                var desiredGain = th * 1024 / peak
                val mx = sh shl 10
                if (desiredGain > mx) desiredGain = mx
                targetGain = desiredGain
            }

            // Smooth gain adjustment
            var newGain = (g * rt + targetGain) / (rt + 1)
            // The smoothed gain is a weighted average: with rt 8, g 1024 and target 2048 it is
            // (8192 + 2048) / 9 = 1137, floored here at unity.
            if (newGain < MIN_GAIN) newGain = MIN_GAIN
            // If the gain would push the chunk's peak past 32767, it is cut to 33553408 / peak,
            // which equals 32767 * 1024 / peak; peak 20000 gives 1677. Otherwise the ramp spans
            // the full 512-sample frame.
            if (newGain.toLong() * peak shr 10 > 32767L) {
                newGain = 33553408 / peak
            } else {
                peakIdx = 512
            }
            // A peakIdx of 0 is raised to 1, so the division below is defined and the gain reaches
            // newGain after one sample.
            if (peakIdx == 0) peakIdx = 1
            // A linear ramp from g toward newGain over peakIdx samples. Integer division can leave
            // it short of newGain, and the remainder is dropped when g is set to newGain after the
            // chunk.
            val step = (newGain - g) / peakIdx

            for (i in 0 until chunk) {
                val cur = g
                // Scales in 1024ths and clamps to the 16-bit range, so 20000 at gain 1677 gives
                // 32753.
                var sample = ((buf[pos + i].toLong() * g) shr 10).coerceIn(-0x8000L, 32767L).toInt()
                if (sample < -0x8000) sample = -0x8000
                else if (sample > 32767) sample = 32767
                buf[pos + i] = sample.toShort()
                // After peakIdx samples the ramp stops, and the rest of the chunk uses newGain.
                g = if (i < peakIdx) {
                    cur + step
                } else {
                    newGain
                }
            }

            historyIndex = wi
            pos += chunk
            g = newGain
        }
        gain = g

        // Encodes back to the input encoding; float output divides by 32768, so the 16-bit clamp
        // bounds it to between -1 and 32767/32768.
        if (isFloat) {
            for (i in 0 until count) {
                out.putFloat(buf[i] / 32768.0f)
            }
        } else {
            for (i in 0 until count) {
                out.putShort(buf[i])
            }
        }
        out.flip()
    }
}
