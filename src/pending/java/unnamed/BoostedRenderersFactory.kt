/*
 * Builds Media3 ExoPlayer renderers whose audio runs through the player activity's own processor
 * objects, which are read from the activity each time a sink is built. buildAudioSink picks one of
 * two DefaultAudioSink setups according to stereoOnly and hands the result to WrappedAudioSink.
 * buildTextRenderers lets the base class add the text renderers and then adjusts the last one.
 * getCodecAdapterFactory passes the base codec adapter factory to DolbyAwareAdapterFactory. Both
 * audio setups use the same boost, channel and output processor instances.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.media3.common.audio.BaseAudioProcessor
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.text.TextOutput
import com.quadevex.ps.ui.player.VideoPlayerActivity

// Custom renderers factory with configurable audio sink:
// - When stereoOnly=false: Uses the activity's audio processor chain on a default sink.
// - When stereoOnly=true: Uses the processor chain + StereoDownmixProcessor to output stereo
//   (for Bluetooth playback and recovery).
@OptIn(UnstableApi::class)
class BoostedRenderersFactory(
    context: VideoPlayerActivity,
    val stereoOnly: Boolean,
    val activity: VideoPlayerActivity,
    val passthrough: Boolean,
) : DefaultRenderersFactory(context) {

    public override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink {
        if (stereoOnly) {
            // Build a stereo-only AudioSink with downmix for Bluetooth/recovery
            AppLog.w("VideoPlayerActivity", "Building stereo-only AudioSink with downmix processor for Bluetooth/recovery")
            // An empty encoding list with a channel limit of 2 makes this sink report no encoded
            // passthrough formats and at most two output channels.
            val audioCapabilities = AudioCapabilities(intArrayOf(), 2)
            val downmixProcessor = StereoDownmixProcessor()
            // Float output is forced off here whatever enableFloatOutput says. Processors run in
            // array order, so boost and channel processing see the incoming layout, and the
            // downmix runs between channelProcessor and outputProcessor. This path always passes
            // true as WrappedAudioSink's second argument.
            return WrappedAudioSink(
                DefaultAudioSink.Builder(context)
                    .setAudioCapabilities(audioCapabilities)
                    .setEnableFloatOutput(false)
                    .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                    .setAudioProcessors(
                        arrayOf<BaseAudioProcessor>(
                            activity.boostProcessor,
                            activity.channelProcessor,
                            downmixProcessor,
                            activity.outputProcessor,
                        ),
                    )
                    .build(),
                true,
            )
        }

        Log.e("CenterChannelBoost", "buildAudioSink: default path, passthrough=${!passthrough}, boostGain=${activity.boostProcessor.boostGain}")

        // No capabilities are set here, so the builder's defaults apply, and the caller's float
        // and playback-params choices are kept. With no downmix stage, outputProcessor receives
        // whatever channel layout channelProcessor leaves. The constructor's passthrough flag
        // becomes WrappedAudioSink's second argument.
        return WrappedAudioSink(
            DefaultAudioSink.Builder(context)
                .setEnableFloatOutput(enableFloatOutput)
                .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                .setAudioProcessors(
                    arrayOf<BaseAudioProcessor>(
                        activity.boostProcessor,
                        activity.channelProcessor,
                        activity.outputProcessor,
                    ),
                )
                .build(),
            passthrough,
        )
    }

    public override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>,
    ) {
        // The base call must run first so that it appends the standard text renderers to out. Only
        // the final element is inspected afterwards, so a text renderer placed earlier in the list
        // keeps its default decoding mode.
        super.buildTextRenderers(context, output, outputLooper, extensionRendererMode, out)
        // Enable legacy subtitle decoding on the last renderer if it is a text renderer.
        out.lastOrNull()?.let { renderer ->
            if (renderer is androidx.media3.exoplayer.text.TextRenderer) {
                renderer.experimentalSetLegacyDecodingEnabled(true)
            }
        }
    }

    public override fun getCodecAdapterFactory(): MediaCodecAdapter.Factory {
        // The base class's factory is built first and then wrapped, and the
        // DolbyAwareAdapterFactory instance is what the codec renderers receive.
        val baseFactory = super.getCodecAdapterFactory()
        return DolbyAwareAdapterFactory(baseFactory)
    }
}
