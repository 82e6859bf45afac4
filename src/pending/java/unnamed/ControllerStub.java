/*
 * A binder stub that forwards each callback to the controller it receives: onConnect calls connect
 * with the bundle, and onEvent calls sendEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

class ControllerStub extends ControllerService.Stub {
    @Override
    public final void onConnect(RemoteController controller, Bundle args) throws RemoteException {
        controller.connect(args);
    }

    @Override
    public final void onEvent(RemoteController controller, String event, Bundle args) throws RemoteException {
        // In sendEvent the bundle comes first and the event name second, which is the reverse of
        // the order in onEvent.
        controller.sendEvent(args, event);
    }
}
