/*
 * Client-side binder proxy for a remote service with two calls, each taking a Bundle and a
 * callback. Each call writes the interface token, an int 1, the Bundle and the callback as a
 * strong binder, then passes the parcel to the inherited send with transaction code 2 or 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleProxy extends BaseBinderProxy implements ResultService {
    public BundleProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void fetchInfo(Bundle bundle, InfoCallback infoCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(descriptor);
        int initFlag = ParcelHelper.initFlag;
        parcelObtain.writeInt(1);
        // A null bundle fails here with a NullPointerException.
        bundle.writeToParcel(parcelObtain, 0);
        // The callback object must itself be an IBinder, or this cast throws ClassCastException.
        parcelObtain.writeStrongBinder((IBinder) infoCallback);
        send(2, parcelObtain);
    }

    @Override
    public final void queryData(Bundle bundle, QueryCallback queryCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(descriptor);
        int initFlag = ParcelHelper.initFlag;
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder((IBinder) queryCallback);
        send(3, parcelObtain);
    }
}
