/*
 * One-shot task that marks the shared view state ready and the host as drawn, then detaches the
 * given draw listener from the host view and clears the host's listener list.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

class DrawListenerRemover implements Runnable {

    public final HostHolder host;
    public final ViewTreeObserver.OnDrawListener listener;

    public DrawListenerRemover(HostHolder host, ViewTreeObserver.OnDrawListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ViewState viewState = ViewState.getInstance();
        // The thread check runs before any state changes.
        CollectionUtils.verifyThread();
        viewState.ready.set(true);
        host.state.drawn = true;
        View view = host.view;
        ViewTreeObserver.OnDrawListener onDrawListener = listener;
        // Removal needs the same listener instance that was registered.
        view.getViewTreeObserver().removeOnDrawListener(onDrawListener);
        host.state.listeners.clear();
    }
}
