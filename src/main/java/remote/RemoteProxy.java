/*
 * Serves as a base for binder client proxies. A call starts with newRequestParcel, which stamps
 * the interface descriptor; the caller writes arguments into that parcel, and one of the transact
 * methods sends it with flags 0. Every transact method recycles the request parcel, so it must not
 * be used afterwards. transactAndReadException suits calls with no result and recycles the reply
 * too, while the other two return the reply for the caller to read and then recycle.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transactAndReadException(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                // readException rethrows an exception the remote side wrote into the reply before
                // any result can be read.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only lets the compiler see that this path ends,
            // so a RemoteException leaves unchecked.
            throw sneakyThrow(t);
        }

    }

    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {


        Parcel reply = Parcel.obtain();

        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }


    public final Parcel transactForParcel (int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    public final IBinder binder;
    public final String descriptor;
    public final int mode;


    public RemoteProxy(IBinder binder, String descriptor, int mode) {
        this.mode = mode;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
