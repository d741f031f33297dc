/*
 * Implements VoidCallback on top of a RemoteVoidCallback proxy. Each event is forwarded, and a
 * RemoteException is printed and swallowed, so the caller of onEvent never learns that the event
 * was lost.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.VoidCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

public final class RemoteVoidAdapter implements VoidCallback {

    private final RemoteVoidCallback remote;

    public RemoteVoidAdapter(RemoteVoidCallback remote) {
        this.remote = remote;
    }

    @Override
    public void onEvent() {
        try {
            remote.onEvent();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
}
