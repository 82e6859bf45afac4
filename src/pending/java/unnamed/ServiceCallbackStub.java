/*
 * Binder callback stub with three handlers. Each handler clears the calling identity and then
 * throws NullPointerException. The finally block restores the caller's identity on every exit,
 * including that throw, so the thread's identity is never left cleared.
 */
package unnamed;

import android.os.Binder;

class ServiceCallbackStub
extends ServiceCallback.Stub {

    @Override
    public final void onActiveCastLost() {
        long identity = Binder.clearCallingIdentity();
        try {
            throw null;
        }
        finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    @Override
    public final void onCoverChanged() {
        long identity = Binder.clearCallingIdentity();
        try {
            throw null;
        }
        finally {
            Binder.restoreCallingIdentity(identity);
        }
    }

    @Override
    public final void onPlaybackStopped() {
        long identity = Binder.clearCallingIdentity();
        try {
            throw null;
        }
        finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
