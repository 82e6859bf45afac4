/*
 * Service connection whose two callbacks both end by throwing null, which raises
 * NullPointerException; its nested Placeholder class has no members.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class StubServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }

    public static class Placeholder {
    }
}
