/*
 * Binder base that registers itself as the local object for a given descriptor and routes incoming
 * transactions to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
  public BinderStub(String s) {
    this.attachInterface(this, s);
  }

  public boolean handleTransaction(int n, Parcel parcel, Parcel parcel1, int n2) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int n, Parcel parcel, Parcel parcel1, int n2)
      throws RemoteException {
    // Codes up to 0xFFFFFF are the user call range, so the caller's interface token is checked
    // first. Higher codes go to Binder's own handling first, and only reach handleTransaction if
    // Binder declines them.
    if (n <= 0xFFFFFF) {
      parcel.enforceInterface(this.getInterfaceDescriptor());
    }
    else if (super.onTransact(n, parcel, parcel1, n2)) {
      return true;
    }
    return this.handleTransaction(n, parcel, parcel1, n2);
  }
}
