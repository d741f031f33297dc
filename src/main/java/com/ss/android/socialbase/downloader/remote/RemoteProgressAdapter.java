/*
 * Implements ProgressCallback on top of a RemoteProgress proxy, forwarding the info, the exception
 * and the percent. A RemoteException is printed and dropped.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ProgressCallback;
import app.base.api.download.core.model.DownloadInfo;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteProgress;

public final class RemoteProgressAdapter implements ProgressCallback {

    private final RemoteProgress remote;

    public RemoteProgressAdapter(RemoteProgress remote) {
        this.remote = remote;
    }

    @Override
    public void onCallback(DownloadInfo info, DownloadException ex, int percent) {
        // Calls without a DownloadInfo are dropped here and never cross to the remote side,
        // whatever the exception or percent.
        if (info == null) {
            return;
        }
        try {
            remote.onCallback(info, ex, percent);
        } catch (RemoteException ex2) {
            ex2.printStackTrace();
        }
    }
}
