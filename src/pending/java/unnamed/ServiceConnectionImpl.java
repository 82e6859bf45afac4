/*
 * Forwards Android service binding callbacks to a ServiceConnectionManager. Each callback logs the
 * component name through the manager's logger, then posts a runnable to the manager's handler.
 * That way the connect or disconnect work runs later on the handler's thread instead of inside the
 * callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {

    public final ServiceConnectionManager manager;

    public ServiceConnectionImpl(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        this.manager.handler().post(new ServiceConnectedRunnable(this, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.manager.handler().post(new ServiceDisconnectedRunnable(this));
    }
}
