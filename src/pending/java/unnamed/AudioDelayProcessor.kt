/*
 * Shifts audio by delayUs: a positive value holds input in a ring buffer as long as the delay and
 * emits older bytes instead, zero passes input through, and a negative value drops that much audio
 * from the start. resizeBuffer runs from onConfigure and onFlush and turns delayUs, the sample
 * rate and the frame size into a whole-frame capacity or skip count. So a new delayUs changes the
 * buffer size or skip count only at the next configure or flush.
 */
package unnamed

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer

@UnstableApi
class AudioDelayProcessor : BaseAudioProcessor() {

    /**
     * Volatile so a value set on another thread reaches the audio thread; each method copies it
     * once into a local.
     */
    @Volatile
    var delayUs: Long = 0L  // 0 = passthrough, positive = delay, negative = advance

    private var buffer = ByteArray(0)
    private var writePos = 0
    private var readPos = 0
    private var bufferedBytes = 0
    private var capacity = 0
    /**
     * Bytes still to drop for a negative delay, counted down across calls.
     */
    private var skipBytes = 0
    private var frameSize = 0
    private var sampleRate = 0

    private fun resizeBuffer() {
        // No format is known yet, as before onConfigure or after onReset.
        if (sampleRate == 0 || frameSize == 0) return

        val delay = delayUs
        if (delay > 0) {
            // Only whole frames are kept, so capacity is a multiple of frameSize. For example,
            // 48000 Hz, delay 100000 and 4-byte frames give 4800 frames, 19200 bytes.
            val newCapacity = ((sampleRate.toLong() * delay / 1_000_000).toInt()) * frameSize
            skipBytes = 0
            if (newCapacity != capacity) {
                val newBuffer = ByteArray(newCapacity)
                if (bufferedBytes > 0 && capacity > 0) {
                    val keepBytes = minOf(bufferedBytes, newCapacity)
                    // Shrinking keeps the newest bytes: a full 8-byte buffer cut to 4 skips its
                    // oldest 4, and writePos wraps to 0.
                    val startReadPos = if (bufferedBytes >= capacity) readPos else 0
                    val skipOldBytes = bufferedBytes - keepBytes
                    for (i in 0 until keepBytes) {
                        newBuffer[i] = buffer[(startReadPos + skipOldBytes + i) % capacity]
                    }
                    writePos = keepBytes % newCapacity
                    readPos = 0
                    bufferedBytes = keepBytes
                } else {
                    writePos = 0
                    readPos = 0
                    bufferedBytes = 0
                }
                buffer = newBuffer
                capacity = newCapacity
            }
        } else if (delay < 0) {
            // For example, 48000 Hz, delay -50000 and 4-byte frames give 2400 frames, 9600 bytes
            // to drop.
            skipBytes = ((sampleRate.toLong() * (-delay) / 1_000_000).toInt()) * frameSize
            buffer = ByteArray(0)
            capacity = 0
            writePos = 0
            readPos = 0
            bufferedBytes = 0
        } else {
            skipBytes = 0
            buffer = ByteArray(0)
            capacity = 0
            writePos = 0
            readPos = 0
            bufferedBytes = 0
        }
    }

    override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
        sampleRate = inputAudioFormat.sampleRate
        frameSize = inputAudioFormat.bytesPerFrame
        resizeBuffer()
        return inputAudioFormat
    }

    override fun onFlush() {
        super.onFlush()
        writePos = 0
        readPos = 0
        bufferedBytes = 0
        // With bufferedBytes at 0, stale bytes in a reused buffer are overwritten before they are
        // read, and a negative delay's skip is re-armed.
        resizeBuffer()
    }

    override fun onReset() {
        super.onReset()
        buffer = ByteArray(0)
        capacity = 0
        writePos = 0
        readPos = 0
        bufferedBytes = 0
        skipBytes = 0
        sampleRate = 0
        frameSize = 0
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        val remaining = inputBuffer.remaining()
        // Empty input yields no output buffer.
        if (remaining == 0) return

        val delay = delayUs
        if (delay == 0L) {
            val out = replaceOutputBuffer(remaining)
            out.put(inputBuffer)
            out.flip()
        } else if (delay > 0) {
            // Capacity is 0 when the delay rounds to under one frame or was not positive at the
            // last configure or flush, and input then passes through.
            if (capacity == 0) {
                val out = replaceOutputBuffer(remaining)
                out.put(inputBuffer)
                out.flip()
                return
            }

            val out = replaceOutputBuffer(remaining)
            val newData = ByteArray(remaining).also { inputBuffer.get(it) }

            if (bufferedBytes < capacity) {
                // Held bytes are read back only once they plus the new input exceed capacity, and
                // the rest is silence; for example, capacity 100, 80 held and 30 new give 20 zero
                // bytes, then the 10 oldest.
                val availableFromBuffer = minOf(bufferedBytes, maxOf(0, bufferedBytes + remaining - capacity))
                val silenceCount = remaining - availableFromBuffer

                repeat(silenceCount) { out.put(0) }

                for (i in 0 until availableFromBuffer) {
                    val idx = (readPos + i) % capacity
                    out.put(buffer[idx])
                }
                if (availableFromBuffer > 0) {
                    readPos = (readPos + availableFromBuffer) % capacity
                }
            } else {
                for (i in 0 until remaining) {
                    val idx = (readPos + i) % capacity
                    out.put(buffer[idx])
                }
                readPos = (readPos + remaining) % capacity
            }
            // Writing after reading keeps this chunk's bytes out of its own output.
            for (i in 0 until remaining) {
                buffer[writePos] = newData[i]
                writePos = (writePos + 1) % capacity
            }
            bufferedBytes = minOf(bufferedBytes + remaining, capacity)
            out.flip()
        } else {
            if (skipBytes > 0) {
                val toSkip = minOf(skipBytes, remaining)
                skipBytes -= toSkip
                val afterSkip = remaining - toSkip

                if (afterSkip > 0) {
                    inputBuffer.position(inputBuffer.position() + toSkip)
                    val out = replaceOutputBuffer(afterSkip)
                    out.put(inputBuffer)
                    out.flip()
                } else {
                    // The whole input lies in the skip span, so it is consumed and an empty output
                    // is handed on.
                    inputBuffer.position(inputBuffer.limit())
                    val out = replaceOutputBuffer(0)
                    out.flip()
                }
            } else {
                val out = replaceOutputBuffer(remaining)
                out.put(inputBuffer)
                out.flip()
            }
        }
    }
}
