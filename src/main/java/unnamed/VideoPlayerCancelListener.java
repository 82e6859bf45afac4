/*
 * Dialog cancel listener that finishes the VideoPlayerActivity it was built with whenever the
 * dialog it is attached to is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

public final class VideoPlayerCancelListener implements DialogInterface.OnCancelListener {

    public final VideoPlayerActivity owner;

    public VideoPlayerCancelListener(VideoPlayerActivity videoPlayerActivity) {
        this.owner = videoPlayerActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.finish();
    }
}
