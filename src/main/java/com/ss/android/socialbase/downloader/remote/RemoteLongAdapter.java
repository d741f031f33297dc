/*
 * Implements LongValueProvider on top of a RemoteLongValue proxy, passing prev and next through.
 * When the remote call throws RemoteException, the trace is printed and 0 is returned, so callers
 * can't tell a failure from a real 0.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.strategy.LongValueProvider;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteLongValue;

public final class RemoteLongAdapter implements LongValueProvider {

    private final RemoteLongValue remote;

    public RemoteLongAdapter(RemoteLongValue remote) {
        this.remote = remote;
    }

    @Override
    public long getValue(int prev, int next) {
        try {
            return remote.getValue(prev, next);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return 0;
        }
    }
}
