/*
 * Choreographer frame callback whose doFrame reads a flags value and the I/O and default
 * dispatchers from static holders.
 */
package unnamed;

import android.view.Choreographer;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    @Override
    public final void doFrame(long frameTimeNanos) {
        int currentFlags = ChoreographerHelper.currentFlags;
        IoDispatcher ioDispatcher = IoDispatchers.io;
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        throw null;
    }
}
