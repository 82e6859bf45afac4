/*
 * Declares a package-private listener for the platform's per-window frame metrics callback. It is
 * built with a no-argument constructor and holds no state.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    FrameMetricsListener() {
    }

    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        throw null;
    }
}
