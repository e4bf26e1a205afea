package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for binder proxies that write an interface token and transact with a remote binder. */
public abstract class zaa implements IInterface {

    public final IBinder final__2;
    public final String default_;

    /**
     * @param remote The remote binder instance.
     * @param descriptor The descriptor string of the {@code remote} binder. The descriptor is used
     *     when writing the interface token to the {@link Parcel}.
     */
    public zaa(IBinder remote, String descriptor) {
        this.final__2 = remote;
        this.default_ = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return final__2;
    }

    /**
     * Returns a {@link Parcel} obtained from the pool and with the interface token already written
     * to start the request.
     */
    public final Parcel g() {
        Parcel in = Parcel.obtain();
        // The interface token must be written before any arguments, because the remote side checks
        // it before reading them; write parameters only after g().
        in.writeInterfaceToken(default_);
        return in;
    }

    /** Transacts and checks for an exception. Both {@link Parcel}s are recycled. */
    public final void h(int code, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            final__2.transact(code, in, out, 0);
            // Rethrows an exception that the remote side wrote into the reply.
            out.readException();
        } finally {
            // Both parcels are recycled even when transact throws, so callers must not touch the
            // request parcel after h returns.
            in.recycle();
            out.recycle();
        }
    }

    /**
     * Sends a one way request with the given transaction code. This will not wait for a reply. The
     * request parcel will be recycled.
     */
    public final void i(int code, Parcel in) throws RemoteException {
        try {
            // The last argument 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the
            // call does not wait.
            final__2.transact(code, in, null, 1);
        } finally {
            in.recycle();
        }
    }
}
