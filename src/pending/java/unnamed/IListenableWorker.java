/*
 * Declares a binder interface with startWork and stopWork, plus a Stub that turns incoming
 * transactions into calls on them. Stub.onTransact checks the descriptor for user codes and
 * answers descriptor queries. For codes 1 and 2, it reads a byte array and a callback binder from
 * the parcel, then calls stopWork or startWork. The two proxy classes implement the interface with
 * empty methods and return no binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

@AbstractWorkMarker
public interface IListenableWorker extends IInterface
{
    /**
     * Each '$' becomes a dot at class load. Both ends of the binder must use the same descriptor.
     */
    String DESCRIPTOR = "androidx$work$multiprocess$IListenableWorkerImpl".replace('$', '.');

    abstract class Stub extends Binder implements IListenableWorker
    {
        @Override
        public final IBinder asBinder()
        {
            // Stub is itself the binder, so asBinder hands back this object.
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            String descriptor = IListenableWorker.DESCRIPTOR;
            // Only user transaction codes, 1 to 0xFFFFFF, are checked against the interface
            // descriptor.
            if (code >= 1 && code <= 16777215)
            {
                // enforceInterface throws if the caller's interface token differs, so a mismatched
                // client fails before any argument is read.
                data.enforceInterface(descriptor);
            }
            // Interface descriptor query
            if (code == 1598968902)
            {
                reply.writeString(descriptor);
                return true;
            }
            // Code 1 stops work and code 2 starts it. Any other code falls through to Binder's
            // default handling.
            if (code != 1)
            {
                if (code != 2)
                {
                    return super.onTransact(code, data, reply, flags);
                }
                // Parcel fields must be read in the order they were written, so the byte array is
                // consumed before the callback binder.
                data.createByteArray();
                IWorkerCallback.Stub.asInterface(data.readStrongBinder());
                startWork();
                return true;
            }
            data.createByteArray();
            IWorkerCallback.Stub.asInterface(data.readStrongBinder());
            stopWork();
            return true;
        }

        public static class StubProxy implements IListenableWorker
        {
            @Override
            public void startWork()
            {
            }

            @Override
            public void stopWork()
            {
            }

            @Override
            public final IBinder asBinder()
            {
                return null;
            }
        }
    }

    void startWork();
    void stopWork();

    class Proxy2 implements IListenableWorker
    {
        @Override
        public void startWork()
        {
        }

        @Override
        public void stopWork()
        {
        }

        @Override
        public final IBinder asBinder()
        {
            return null;
        }
    }
}
