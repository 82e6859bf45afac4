/*
 * Binder stub that reads one Bundle from an incoming parcel and passes it to a handler chosen by
 * the transaction code. The name string goes to the o0b superclass constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends o0b implements f1b {
    public BundleCallbackStub(String str) {
        super(str);
    }

    // Dispatches transaction codes 2 to 5, each carrying one Bundle.
    @Override
    public final boolean a(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Code 2 goes to e, 3 to c, 4 to d and 5 to b. Any other code returns false without
        // reading the parcel.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return false;
                    }
                    // Each branch reads the Bundle with t0b.a and then calls t0b.b on the same
                    // parcel before returning true.
                    Bundle bundle = (Bundle) t0b.a(parcel);
                    t0b.b(parcel);
                    b(bundle);
                    return true;
                }
                Bundle bundle = (Bundle) t0b.a(parcel);
                t0b.b(parcel);
                d(bundle);
                return true;
            }
            Bundle bundle = (Bundle) t0b.a(parcel);
            t0b.b(parcel);
            c(bundle);
            return true;
        }
        Bundle bundle = (Bundle) t0b.a(parcel);
        t0b.b(parcel);
        e(bundle);
        return true;
    }
}
