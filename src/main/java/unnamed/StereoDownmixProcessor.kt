/*
 * Media3 audio processor that reduces input with more than two channels to stereo, for 16-bit or
 * float PCM only. onConfigure stores the channel count and asks for two-channel output at the same
 * sample rate and encoding; returning NOT_SET for any other format leaves the processor inactive,
 * so audio bypasses it. queueInput reads whole frames in native byte order and mixes each into one
 * left and one right sample. onReset clears the stored count.
 */
package unnamed

import androidx.core.math.MathUtils
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import androidx.media3.common.util.UnstableApi
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Downmixes multi-channel audio to stereo. */
@UnstableApi
class StereoDownmixProcessor : BaseAudioProcessor() {

    /**
     * Channels per input frame, set by onConfigure and read by queueInput to size frames; zero
     * before configuration and after reset.
     */
    @JvmField
    var inputChannelCount = 0

    public override fun onConfigure(
        inputAudioFormat: AudioProcessor.AudioFormat
    ): AudioProcessor.AudioFormat {
        if (inputAudioFormat.channelCount <= 2) return AudioProcessor.AudioFormat.NOT_SET
        if (
            inputAudioFormat.encoding != androidx.media3.common.C.ENCODING_PCM_16BIT &&
            inputAudioFormat.encoding != androidx.media3.common.C.ENCODING_PCM_FLOAT
        ) {
            return AudioProcessor.AudioFormat.NOT_SET // only 16-bit PCM and float PCM are downmixed
        }
        inputChannelCount = inputAudioFormat.channelCount
        return AudioProcessor.AudioFormat(
            inputAudioFormat.sampleRate,
            2,
            inputAudioFormat.encoding,
        )
    }

    public override fun onReset() {
        super.onReset()
        inputChannelCount = 0
    }

    override fun queueInput(inputBuffer: ByteBuffer) {
        val remaining = inputBuffer.remaining()
        if (remaining == 0) return

        // Output keeps the input encoding, so this also decides how input samples are read.
        val isFloat = outputAudioFormat.encoding == androidx.media3.common.C.ENCODING_PCM_FLOAT
        val bytesPerSample = if (isFloat) 4 else 2
        val frameSize = inputChannelCount * bytesPerSample
        // Integer division ignores a partial trailing frame: 6 channels of 16-bit give 12-byte
        // frames, so 100 bytes yield 8 frames.
        val frameCount = remaining / frameSize
        if (frameCount == 0) {
            // Input shorter than one frame is marked fully consumed.
            inputBuffer.position(inputBuffer.limit())
            return
        }

        // Two output samples per frame, e.g. 8 frames of 16-bit need 32 bytes.
        val outputBuffer = replaceOutputBuffer(frameCount * bytesPerSample * 2)
        outputBuffer.order(ByteOrder.nativeOrder())
        inputBuffer.order(ByteOrder.nativeOrder())

        if (inputChannelCount == 6) {
            // 5.1 to stereo: centre and surrounds mixed in at 0.707, LFE dropped
            // Assume input layout is FL, FR, FC, LFE, SL, SR
            for (i in 0 until frameCount) {
                if (isFloat) {
                    val fl = inputBuffer.float
                    val fr = inputBuffer.float
                    val fc = inputBuffer.float
                    val lfe = inputBuffer.float
                    val sl = inputBuffer.float
                    val sr = inputBuffer.float

                    // Example: fl 0.5, fc 0.4, sl 0.2 give 0.5 + 0.283 + 0.141 = 0.924, inside the
                    // clamp; lfe is read only to advance past its sample.
                    val l = fl + 0.707f * fc + 0.707f * sl
                    val r = fr + 0.707f * fc + 0.707f * sr

                    outputBuffer.putFloat(MathUtils.clamp(l, -1f, 1f))
                    outputBuffer.putFloat(MathUtils.clamp(r, -1f, 1f))
                } else {
                    val fl = inputBuffer.short.toFloat()
                    val fr = inputBuffer.short.toFloat()
                    val fc = inputBuffer.short.toFloat()
                    val lfe = inputBuffer.short.toFloat()
                    val sl = inputBuffer.short.toFloat()
                    val sr = inputBuffer.short.toFloat()

                    val l = fl + 0.707f * fc + 0.707f * sl
                    val r = fr + 0.707f * fc + 0.707f * sr

                    // Truncating toward zero and then clamping keeps loud sums at the 16-bit
                    // limits.
                    outputBuffer.putShort(MathUtils.clamp(l.toInt(), -32768, 32767).toShort())
                    outputBuffer.putShort(MathUtils.clamp(r.toInt(), -32768, 32767).toShort())
                }
            }
        } else {
            // Generic fallback
            val divisor = inputChannelCount / 2f
            // Even-indexed channels feed left and odd ones feed right; dividing by half the
            // channel count averages each side for even counts, e.g. 4 channels sum two samples
            // per side and divide by 2.
            for (i in 0 until frameCount) {
                var sumL = 0f
                var sumR = 0f
                for (c in 0 until inputChannelCount) {
                    val sample =
                        if (isFloat) inputBuffer.float
                        else inputBuffer.short.toFloat()
                    if (c % 2 == 0) sumL += sample else sumR += sample
                }
                if (isFloat) {
                    outputBuffer.putFloat(MathUtils.clamp(sumL / divisor, -1f, 1f))
                    outputBuffer.putFloat(MathUtils.clamp(sumR / divisor, -1f, 1f))
                } else {
                    outputBuffer.putShort(MathUtils.clamp(((sumL / divisor).toInt()), -32768, 32767).toShort())
                    outputBuffer.putShort(MathUtils.clamp(((sumR / divisor).toInt()), -32768, 32767).toShort())
                }
            }
        }

        // Flip sets the limit to the written data and rewinds, so the base class reads the output
        // from the start.
        outputBuffer.flip()
    }
}
