/*
 * Implements RangeCallback on top of a RemoteRange proxy. The local VoidCallback is converted by
 * RemoteConverter into its remote form and sent along with the offset and length. A
 * RemoteException is printed and answered with false.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.RangeCallback;
import app.base.api.download.core.listener.VoidCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteRange;

public final class RemoteRangeAdapter implements RangeCallback {

    private final RemoteRange remote;

    public RemoteRangeAdapter(RemoteRange remote) {
        this.remote = remote;
    }

    @Override
    public boolean onRange(long offset, long length, VoidCallback callback) {
        try {
            return remote.onRange(offset, length, RemoteConverter.convert(callback));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
