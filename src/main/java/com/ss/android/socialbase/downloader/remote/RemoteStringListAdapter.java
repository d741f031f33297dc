/*
 * Implements StringListCallback on top of a RemoteStringList proxy, passing the list to the remote
 * call as given. If either call throws RemoteException, the trace is printed. A result is then
 * lost without notice, and isEnabled answers false, so a failed query reads as disabled.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.StringListCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteStringList;

import java.util.List;

public final class RemoteStringListAdapter implements StringListCallback {

    private final RemoteStringList remote;

    public RemoteStringListAdapter(RemoteStringList remote) {
        this.remote = remote;
    }

    @Override
    public void onResult(List<String> list) {
        try {
            remote.onResult(list);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean isEnabled() {
        try {
            return remote.isEnabled();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
