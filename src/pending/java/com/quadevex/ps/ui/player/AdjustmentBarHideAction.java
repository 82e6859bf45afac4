/*
 * Hides the video player's adjustment bar, clears the activity's active adjustment and creates a
 * SubtitleSettingsCoroutine for the adjustment type given at construction. The bar container must
 * already be bound; if it is null, nothing is hidden and the call ends by throwing.
 */
package com.quadevex.ps.ui.player;

import android.view.View;

import unnamed.as4;
import unnamed.g8a;
import unnamed.nr3;
import unnamed.yj0;

public final class AdjustmentBarHideAction implements nr3 {
    public final VideoPlayerActivity activity;
    public final TrackSelectionDialog.AdjustmentType adjustmentType;

    public AdjustmentBarHideAction(VideoPlayerActivity videoPlayerActivity, TrackSelectionDialog.AdjustmentType adjustmentType) {
        this.activity = videoPlayerActivity;
        this.adjustmentType = adjustmentType;
    }

    @Override
    public final Object invoke() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        View view = videoPlayerActivity.adjustmentBarContainer;
        // The active adjustment is cleared only when the container exists, after the bar is
        // hidden.
        if (view != null) {
            view.setVisibility(8);
            videoPlayerActivity.activeAdjustment = null;
            yj0.c(androidx.lifecycle.s.a(videoPlayerActivity), null, null, new SubtitleSettingsCoroutine(this.adjustmentType, videoPlayerActivity, null), 3);
            return g8a.a;
        }
        as4.n("adjustmentBarContainer");
        throw null;
    }
}
