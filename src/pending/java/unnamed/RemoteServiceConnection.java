/*
 * Holds the bound remote service interface while it is connected. On connect it wraps the binder
 * and registers a ConnectionCallback built on this connection, and on disconnect it clears the
 * field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

class RemoteServiceConnection implements ServiceConnection {
    /**
     * The bound remote service. It is set to null when the service disconnects.
     */
    public RemoteService service;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.service = RemoteService.ServiceCallbackBase.asInterface(service);
        try {
            this.service.registerCallback(new ConnectionCallback(this));
        } catch (RemoteException e) {
            throw null;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
