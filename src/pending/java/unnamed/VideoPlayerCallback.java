/*
 * Callback whose invoke behavior is chosen by the action code given at construction, always acting
 * on one VideoPlayerActivity. Code 0 hides the adjustment bar container, drops the bar reference
 * and launches an AdjustmentBarHiddenTask in the activity's lifecycle scope; code 2 does the same
 * without the task. Code 1, code 3 and any other value toggle playback, then sync the bar's
 * isPlaying flag and play/pause icon with the player. Each path returns UnitValue.INSTANCE, or
 * throws if adjustmentBarContainer was never set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;

import com.quadevex.ps.R;
import com.quadevex.ps.ui.player.AdjustmentBar;
import com.quadevex.ps.ui.player.VideoPlayerActivity;

public final class VideoPlayerCallback implements ResultProvider {
  public final int action;
  public final VideoPlayerActivity activity;

  public VideoPlayerCallback(VideoPlayerActivity videoPlayerActivity, int i) {
    this.action = i;
    this.activity = videoPlayerActivity;
  }

  @Override // unnamed.ResultProvider
  public final Object invoke() {
    // Starts true and is cleared only in the toggle branches when the player is missing or not
    // playing.
    boolean isPlaying = true;
    switch (this.action) {
      case 0:
        VideoPlayerActivity videoPlayerActivity = this.activity;
        View view = videoPlayerActivity.adjustmentBarContainer;
        if (view != null) {
          // 8 is View.GONE, so the container stops taking layout space as well as disappearing.
          view.setVisibility(8);
          // Clearing the reference makes later toggle calls skip the icon update, since they only
          // act when adjustmentBar is non-null.
          videoPlayerActivity.adjustmentBar = null;
          // Launched after the UI is hidden and tied to the activity's lifecycle scope, so it is
          // cancelled when that scope ends.
          Coroutine.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(videoPlayerActivity), null, null, new AdjustmentBarHiddenTask(videoPlayerActivity, null), 3);
        } else {
          // A null container is reported as an uninitialized lateinit field, and the bar reference
          // is left untouched.
          LateinitChecks.throwUninitialized("adjustmentBarContainer");
          throw null;
        }
        return UnitValue.INSTANCE;
      case 1:
        VideoPlayerActivity videoPlayerActivity2 = this.activity;
        // The state is read after togglePlayback returns, so the icon follows the player as it
        // stands once the toggle call is done.
        videoPlayerActivity2.togglePlayback();
        AdjustmentBar bar = videoPlayerActivity2.adjustmentBar;
        if (bar != null) {
          Player player = videoPlayerActivity2.player;
          // A null player counts as not playing; e.g. a playing player shows ic_pause, while a
          // paused or missing one shows ic_play.
          if (player == null || !player.isPlaying()) {
            isPlaying = false;
          }
          bar.isPlaying = isPlaying;
          // The button may be absent; the flag is updated either way.
          ImageView imageView = bar.playPauseButton;
          if (imageView != null) {
            imageView.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
          }
        }
        return UnitValue.INSTANCE;
      case 2:
        // Same hide and clear steps as code 0, but no follow-up task is launched.
        View view3 = this.activity.adjustmentBarContainer;
        if (view3 != null) {
          view3.setVisibility(8);
          this.activity.adjustmentBar = null;
          return UnitValue.INSTANCE;
        }
        LateinitChecks.throwUninitialized("adjustmentBarContainer");
        throw null;
      // Same toggle-and-sync steps as code 1.
      case 3:
        VideoPlayerActivity videoPlayerActivity3 = this.activity;
        videoPlayerActivity3.togglePlayback();
        AdjustmentBar bar2 = videoPlayerActivity3.adjustmentBar;
        if (bar2 != null) {
          Player player2 = videoPlayerActivity3.player;
          if (player2 == null || !player2.isPlaying()) {
            isPlaying = false;
          }
          bar2.isPlaying = isPlaying;
          ImageView imageView2 = bar2.playPauseButton;
          if (imageView2 != null) {
            imageView2.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
          }
        }
        return UnitValue.INSTANCE;
      // Catches every code outside 0 to 3, negative values included, and runs the same
      // toggle-and-sync steps as code 1.
      default:
        VideoPlayerActivity videoPlayerActivity4 = this.activity;
        videoPlayerActivity4.togglePlayback();
        AdjustmentBar bar3 = videoPlayerActivity4.adjustmentBar;
        if (bar3 != null) {
          Player player3 = videoPlayerActivity4.player;
          if (player3 == null || !player3.isPlaying()) {
            isPlaying = false;
          }
          bar3.isPlaying = isPlaying;
          ImageView imageView3 = bar3.playPauseButton;
          if (imageView3 != null) {
            imageView3.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
          }
        }
        return UnitValue.INSTANCE;
    }
  }
}
