/*
 * Implements BooleanCallback on top of a RemoteBooleanCallback proxy. Each of the three state
 * queries is forwarded with the same DownloadInfo. If the remote call throws RemoteException, the
 * trace is printed and the answer is false, so a failed call reads as not ready, not running and
 * not finished.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.model.DownloadInfo;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteBooleanCallback;

public final class RemoteBooleanCallbackAdapter implements BooleanCallback {

    private final RemoteBooleanCallback remote;

    public RemoteBooleanCallbackAdapter(RemoteBooleanCallback remote) {
        this.remote = remote;
    }

    @Override
    public boolean isReady(DownloadInfo info) {
        try {
            return remote.isReady(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isRunning(DownloadInfo info) {
        try {
            return remote.isRunning(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isFinished(DownloadInfo info) {
        try {
            return remote.isFinished(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
