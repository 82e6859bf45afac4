/*
 * Handles key events for several screens through one View.OnKeyListener, with type choosing how
 * target is cast and what a key does. The video player case seeks backward or forward by the TV
 * key seek step, clamps to the media bounds, and updates the seek bar, time label, preview and
 * controls. The other cases act only on action 0 with given key codes and either submit a search,
 * move focus, dismiss a dialog, or dismiss and confirm. Returning true consumes the event; false
 * leaves it to other handlers.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.quadevex.ps.ui.actor.ActorBiographyDialog;
import com.quadevex.ps.ui.player.VideoPlayerActivity;
import com.quadevex.ps.ui.search.SearchFragment;

public final class KeyEventHandler2 implements View.OnKeyListener
{

    public final int type; // 0=actor dialog, 1=focus holder, 2=search, 3=video player, other=confirm dialog
    public final Object target;

    public KeyEventHandler2(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // target must be an instance of the class that type expects, or the cast throws
        // ClassCastException.
        switch (type) {
            case 3: // VideoPlayerActivity
                VideoPlayerActivity vp = (VideoPlayerActivity) target;
                long[] longs = VideoPlayerActivity.seekSteps;
                // Only action 0 is handled; any other action, a null player or a non-positive
                // duration falls through to return false.
                if (event.getAction() == 0) {
                    Player player = vp.player;
                    if (player != null) {
                        long duration = player.getDuration();
                        // A positive duration also keeps the progress division below from dividing
                        // by zero.
                        if (duration > 0L) {
                            long tvSeekMs = vp.seekSettings.getTvKeySeekMs();
                            long currentPosition = player.getCurrentPosition();
                            switch (keyCode) {
                                default:
                                    return false;

                                case KeyEvent.KEYCODE_DPAD_RIGHT: // 22
                                    // Example: position 95000, step 10000, duration 100000 gives
                                    // 105000, clamped to 100000 so the seek never passes the end.
                                    long newPos2 = currentPosition + tvSeekMs;
                                    if (newPos2 > duration) {
                                        newPos2 = duration;
                                    }
                                    player.seekTo(newPos2);
                                    ProgressBar progressbar2 = vp.seekBar;
                                    if (progressbar2 != null) {
                                        // Progress is scaled to 0..1000 of the duration;
                                        // multiplying in long before dividing keeps precision,
                                        // e.g. 25000 of 100000 gives 250.
                                        progressbar2.setProgress((int) (newPos2 * 1000L / duration));
                                        TextView textview2 = vp.timeCurrent;
                                        if (textview2 != null) {
                                            textview2.setText(VideoPlayerActivity.formatTime(newPos2));
                                            vp.showSeekPreview(newPos2, VideoPlayerActivity.formatTime(newPos2), null);
                                            vp.setControlsTimeout(1200L);
                                            vp.showControls();
                                        } else {
                                            // A missing view never returns normally: Intrinsics.n
                                            // is called with the field name, then the branch
                                            // throws.
                                            Intrinsics.n("timeCurrent");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.n("seekBar");
                                        throw null;
                                    }
                                    return true;

                                case KeyEvent.KEYCODE_DPAD_LEFT: // 21
                                    // Example: position 3000 minus step 10000 is -7000, clamped to
                                    // 0, which sets progress to 0.
                                    long newPos = currentPosition - tvSeekMs;
                                    if (newPos < 0L) {
                                        newPos = 0L;
                                    }
                                    player.seekTo(newPos);
                                    ProgressBar progressbar = vp.seekBar;
                                    if (progressbar != null) {
                                        progressbar.setProgress((int) (newPos * 1000L / duration));
                                        TextView textview = vp.timeCurrent;
                                        if (textview != null) {
                                            textview.setText(VideoPlayerActivity.formatTime(newPos));
                                            vp.showSeekPreview(newPos, VideoPlayerActivity.formatTime(newPos), null);
                                            vp.setControlsTimeout(1200L);
                                            vp.showControls();
                                        } else {
                                            Intrinsics.n("timeCurrent");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.n("seekBar");
                                        throw null;
                                    }
                                    return true;
                            }
                        }
                    }
                }
                return false;

            case 2: // SearchFragment
                SearchFragment sf = (SearchFragment) target;
                // Only key code 23 on action 0 submits; every other key is left to other
                // listeners.
                if (keyCode == 23 && event.getAction() == 0) {
                    sf.onSearchSubmit();
                    return true;
                }
                return false;

            case 1: // FocusHolder
                FocusHolder holder = (FocusHolder) target;
                if (keyCode == 22 && event.getAction() == 0) {
                    // Consuming the key here keeps the view's own handling of it from also
                    // running.
                    holder.focusTarget.requestFocus();
                    return true;
                }
                return false;

            case 0: // ActorBiographyDialog
                Dialog dialog = (ActorBiographyDialog) target;
                int dismissCode = ActorBiographyDialog.defaultValue;
                // Key code 23 or 66 on action 0 dismisses the dialog and consumes the key.
                if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                    dialog.dismiss();
                    return true;
                }
                return false;

            default: // DialogHost: dismiss, then run the confirm callback
                DialogHost host = (DialogHost) target;
                int hostCode = DialogHost.defaultValue;
                if (event.getAction() == 0 && (keyCode == 23 || keyCode == 66)) {
                    // The dialog is dismissed before onConfirm runs, so the callback always comes
                    // after dismissal.
                    host.dismiss();
                    host.onConfirm.invoke();
                    return true;
                }
                return false;
        }
    }
}
