/*
 * Animation-end listener that tears down the host's action mode after its animation finishes. It
 * hides the mode view, then either dismisses the popup or asks the parent view for new insets. It
 * then resets the view, detaches itself from the animation and clears it, and finally asks the
 * content root for new insets.
 */
package unnamed;

import android.view.View;

class AnimationEndListener2
extends AnimationListenerAdapter {
    public final ActionModeHost.ModeCallbackWrapper holder;

    public AnimationEndListener2(ActionModeHost.ModeCallbackWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd() {
        ActionModeHost host = this.holder.outer;
        host.modeView.setVisibility(8);
        if (host.modePopup != null) {
            host.modePopup.dismiss();
        } else if (host.modeView.getParent() instanceof View) {
            ViewSupport.requestApplyInsets((View)host.modeView.getParent());
        }
        host.modeView.reset();
        host.modeAnimation.setListener(null);
        host.modeAnimation = null;
        ViewSupport.requestApplyInsets(host.contentRoot);
    }
}
