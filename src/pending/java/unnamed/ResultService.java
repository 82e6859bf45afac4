/*
 * Binder interface with two remote calls, each taking a Bundle and a callback object; either call
 * may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultService extends IInterface {

    void queryData(Bundle bundle, QueryCallback queryCallback) throws RemoteException;

    void fetchInfo(Bundle bundle, InfoCallback infoCallback) throws RemoteException;
}
