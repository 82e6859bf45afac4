/*
 * Supplies a Media3 object on demand by passing the stored bandwidth meter to one of three static
 * builder helpers. providerId chooses the helper.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/* providerId picks which builder helper receives the bandwidth meter. */
public final class PlayerProvider implements Supplier2 {
    public final int providerId;
    public final BandwidthMeter bandwidthMeter;

    public PlayerProvider(BandwidthMeter meter, int i) {
        this.providerId = i;
        this.bandwidthMeter = meter;
    }

    @Override
    public final Object get() {
        // Id 0 goes to the preload manager builder helper, 1 to the player builder's t helper, and
        // any other value to its i helper.
        switch (this.providerId) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
