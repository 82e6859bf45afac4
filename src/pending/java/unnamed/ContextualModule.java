/*
 * Base for modules bound to a Context that attach to a host. attach stores the host and registers
 * a HostCallback wrapping this module; detach unregisters by passing null and drops the host. The
 * lifecycle hooks do nothing and isActive returns true unless a subclass overrides them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class ContextualModule {
    public final Context context;
    public zb7 host;

    public ContextualModule(Context context) {
        this.context = context;
    }

    public boolean isActive() {
        return true;
    }

    public void attach(zb7 host) {
        this.host = host;
        host.f(new HostCallback(this));
    }

    public void detach() {
        // Because of this null check, a second detach, or a detach without any attach, does
        // nothing.
        if (this.host != null) {
            this.host.f(null);
            this.host = null;
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public final ArrayList getEntries() {
        return null;
    }

    public void onInit() {
    }

    public abstract static class Listener {
        public void onAttached(ContextualModule module) {
        }
    }
}
