/*
 * Implements SizeFunction on top of a RemoteSize proxy, passing the long input through and
 * returning the remote int. A RemoteException is printed and yields 0.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.strategy.SizeFunction;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteSize;

public final class RemoteSizeAdapter implements SizeFunction {

    private final RemoteSize remote;

    public RemoteSizeAdapter(RemoteSize remote) {
        this.remote = remote;
    }

    @Override
    public int sizeOf(long input) {
        try {
            return remote.sizeOf(input);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return 0;
        }
    }
}
