/*
 * Wraps another MediaCodecAdapter.Factory and, for codecs whose name contains dvhe, dvav or dav1
 * in any letter case, writes 0 under "max-input-size" in the format before handing the
 * configuration on.
 */
package unnamed

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

class DolbyAwareAdapterFactory(val delegate: MediaCodecAdapter.Factory) : MediaCodecAdapter.Factory {
    override fun createAdapter(configuration: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        val codecName: String = configuration.codecInfo.name
        // Dolby Vision decoders get their max input size hint set to 0
        if (codecName.contains("dvhe", true) || codecName.contains(
                "dvav",
                true
            ) || codecName.contains("dav1", true)
        ) {
            // The format is changed in place on the shared configuration, so this must run before
            // the delegate call to take effect.
            configuration.mediaFormat.setInteger("max-input-size", 0)
        }

        return this.delegate.createAdapter(configuration)
    }
}
