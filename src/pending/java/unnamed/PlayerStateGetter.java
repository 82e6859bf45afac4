/*
 * Deferred call into one of SimpleBasePlayer's static helpers: mode picks the helper, and get
 * casts argument to that helper's parameter type and passes it along with state.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateGetter implements Supplier2 {
    public final Object argument;
    /**
     * Must fit argument's type: 0 Size, 1 MediaMetadata, 2 SurfaceHolder, 3 SurfaceView, 4
     * AudioAttributes, 5 SimpleBasePlayer, 6 PlaybackParameters, any other
     * TrackSelectionParameters; a mismatch throws ClassCastException in get.
     */
    public final int mode;
    public final SimpleBasePlayer.State state;

    public PlayerStateGetter(SimpleBasePlayer.State state, Object obj, int mode) {
        this.mode = mode;
        this.state = state;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return SimpleBasePlayer.j(this.state, (Size) this.argument);
            case 1:
                return SimpleBasePlayer.r(this.state, (MediaMetadata) this.argument);
            case 2:
                return SimpleBasePlayer.ae(this.state, (SurfaceHolder) this.argument);
            case 3:
                return SimpleBasePlayer.b(this.state, (SurfaceView) this.argument);
            case 4:
                return SimpleBasePlayer.x(this.state, (AudioAttributes) this.argument);
            case 5:
                // Mode 5 passes the player first and state second, reversed from the other
                // branches.
                return SimpleBasePlayer.at((SimpleBasePlayer) this.argument, this.state);
            case 6:
                return SimpleBasePlayer.z(this.state, (PlaybackParameters) this.argument);
            default:
                return SimpleBasePlayer.an(this.state, (TrackSelectionParameters) this.argument);
        }
    }

    /**
     * Shortcut that fixes mode 5 and takes the player as the argument.
     */
    public PlayerStateGetter(SimpleBasePlayer simpleBasePlayer, SimpleBasePlayer.State state) {
        this.mode = 5;
        this.argument = simpleBasePlayer;
        this.state = state;
    }
}
