/*
 * Used by the remote tests to force proxy calls: of wraps any served stub in a forwarding Binder.
 */
package com.ss.android.socialbase.downloader.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Test helper: a binder that only forwards transactions to a served one. It has no local
 * interface, so asInterface gives the generated Proxy and every call crosses a real Parcel, as it
 * would from another process.
 */
final class Crossing {

    private Crossing() {
    }

    static IBinder of(IInterface served) {
        final IBinder binder = served.asBinder();
        return new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                // Returns the target's own result for each code, so a code the target rejects is
                // rejected here as well.
                return binder.transact(code, data, reply, flags);
            }
        };
    }
}
