/*
 * Runs one of several overlay steps on the trailer screen, as chosen by the action code. Steps run
 * on the activity's state and are queued through its handler or as animation end actions. Action 0
 * hides a visible on-screen display. It clears the flag, cancels the pending auto-hide and
 * progress callbacks, and fades the overlay out over 200 ms. When the fade ends it chains to
 * action 1, which sets the overlay to GONE. Action 2 hides the loading overlay and restores its
 * opacity. Action 3 and any other code both call runOverlayAction.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.quadevex.ps.ui.trailer.TrailerWebViewActivity;

/** Runs one of the trailer screen's overlay steps, chosen by {@code action}. */
public final class TrailerOverlayTask implements Runnable {
    public final int action;
    public final TrailerWebViewActivity activity;

    public TrailerOverlayTask(final TrailerWebViewActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final TrailerWebViewActivity hostActivity = this.activity;
                final Handler handler = hostActivity.handler;
                // The flag check makes a repeat call a no-op, because the first call has already
                // cleared osdVisible.
                if (hostActivity.osdVisible) {
                    hostActivity.osdVisible = false;
                    // Removing the queued auto-hide and progress runnables stops them from firing
                    // after the display is hidden.
                    handler.removeCallbacks(hostActivity.autoHideRunnable);
                    handler.removeCallbacks(hostActivity.progressRunnable);
                    final View osdOverlay = hostActivity.osdOverlay;
                    if (osdOverlay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("osdOverlay");
                        throw null;
                    }
                    // withEndAction runs the new action-1 task only after the 200 ms fade
                    // finishes, so visibility changes to GONE only once alpha reaches 0.
                    osdOverlay.animate().alpha(0.0f).setDuration(200L).withEndAction(new TrailerOverlayTask(hostActivity, 1)).start();
                }
                return;
            }
            case 1: {
                final View osdOverlay = this.activity.osdOverlay;
                if (osdOverlay != null) {
                    // GONE, not INVISIBLE, also drops the overlay from layout, and it stays at
                    // alpha 0 until something shows it again.
                    osdOverlay.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("osdOverlay");
                throw null;
            }
            case 2: {
                final TrailerWebViewActivity hostActivity = this.activity;
                final View loadingOverlay = hostActivity.loadingOverlay;
                if (loadingOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                    throw null;
                }
                loadingOverlay.setVisibility(View.GONE);
                final View loadingOverlayAgain = hostActivity.loadingOverlay;
                if (loadingOverlayAgain != null) {
                    // Resets alpha to 1, so the next time the loading overlay is made visible it
                    // does not keep any faded alpha.
                    loadingOverlayAgain.setAlpha(1.0f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingOverlay");
                throw null;
            }
            case 3: {
                final TrailerWebViewActivity hostActivity = this.activity;
                // Cases 3 and default do the same thing.
                TrailerWebViewActivity.runOverlayAction(hostActivity);
                return;
            }
            default: {
                final TrailerWebViewActivity hostActivity = this.activity;
                TrailerWebViewActivity.runOverlayAction(hostActivity);
            }
        }
    }
}
