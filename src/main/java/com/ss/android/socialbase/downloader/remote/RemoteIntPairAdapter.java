/*
 * Implements IntPairCallback on top of a RemoteIntPair proxy, sending each downloaded and total
 * pair across. A RemoteException is printed and dropped, so the caller is never told the update
 * was lost.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.IntPairCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteIntPair;

public final class RemoteIntPairAdapter implements IntPairCallback {

    private final RemoteIntPair remote;

    public RemoteIntPairAdapter(RemoteIntPair remote) {
        this.remote = remote;
    }

    @Override
    public void onProgress(int downloaded, int total) {
        try {
            remote.onProgress(downloaded, total);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
