/*
 * Implements ActionCallback on top of a RemoteAction proxy, the calling-side counterpart of
 * ActionCallbackWrapper, and maps remote-call failures into the local callback's contract.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.model.DownloadInfo;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteAction;

public final class RemoteActionAdapter implements ActionCallback {

    private final RemoteAction remote;

    public RemoteActionAdapter(RemoteAction remote) {
        this.remote = remote;
    }

    @Override
    public void perform(DownloadInfo info) throws DownloadException {
        try {
            remote.perform(info);
        } catch (RemoteException ex) {
            // A failed remote call becomes a DownloadException carrying the code 1008 with the
            // RemoteException as cause, so it surfaces through the method's declared exception
            // type.
            throw new DownloadException(1008, ex);
        }
    }

    @Override
    public boolean test(DownloadInfo info) {
        try {
            return remote.test(info);
        } catch (RemoteException ex) {
            // A failed test counts as false.
            ex.printStackTrace();
            return false;
        }
    }
}
