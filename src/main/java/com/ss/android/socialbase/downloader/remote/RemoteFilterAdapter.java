/*
 * Implements FilterCallback on top of a RemoteFilter proxy. The local StringListCallback is turned
 * by RemoteConverter into its remote form before the call. A RemoteException is printed and
 * reported as a rejection by returning false.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.FilterCallback;
import app.base.api.download.core.listener.StringListCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteFilter;

public final class RemoteFilterAdapter implements FilterCallback {

    private final RemoteFilter remote;

    public RemoteFilterAdapter(RemoteFilter remote) {
        this.remote = remote;
    }

    @Override
    public boolean accept(StringListCallback callback) {
        try {
            return remote.accept(RemoteConverter.convert(callback));
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
