/*
 * One-shot pre-draw hook that creates, prepares and starts a shared-element fragment's transition
 * just before its view is first drawn.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

class FragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SharedElementFragment fragment;
    public final View view;

    public FragmentPreDrawListener(SharedElementFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first, so the hook runs only once, even when it returns early.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        SharedElementFragment sharedElementFragment = this.fragment;
        if (sharedElementFragment.getContext() == null || sharedElementFragment.getView() == null) {
            // Without a context or view, nothing is prepared and drawing goes ahead.
            return true;
        }
        Object transition = sharedElementFragment.createTransition();
        sharedElementFragment.pendingTransition = transition;
        if (transition != null) {
            // The callback is attached before prepareTransition runs.
            TransitionUtils.addCallback(transition, new TransitionCallback(sharedElementFragment));
        }
        sharedElementFragment.prepareTransition();
        // Read again from the fragment after prepareTransition rather than reusing the local; with
        // no pending transition, the helper is signalled ready at once.
        Object pending = sharedElementFragment.pendingTransition;
        if (pending != null) {
            sharedElementFragment.applyTransition(pending);
        } else {
            sharedElementFragment.sharedElementHelper.onReady(sharedElementFragment.targetView);
        }
        // Returning false cancels this drawing pass.
        return false;
    }
}
