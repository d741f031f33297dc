/*
 * Implements NotificationCallback on top of a RemoteNotification proxy. Every method forwards its
 * arguments unchanged and catches RemoteException, printing the trace. After a failure the notify
 * event is lost, the check answers false and the message is null, so callers of getMessage must
 * accept null.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.model.DownloadInfo;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteNotification;

public final class RemoteNotificationAdapter implements NotificationCallback {

    private final RemoteNotification remote;

    public RemoteNotificationAdapter(RemoteNotification remote) {
        this.remote = remote;
    }

    @Override
    public void onNotify(int event, DownloadInfo info, String title, String desc) {
        try {
            remote.onNotify(event, info, title, desc);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCheck(boolean status) {
        try {
            // The status passed in is not used as the fallback: a failure yields false whatever
            // the status was.
            return remote.onCheck(status);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public String getMessage() {
        try {
            return remote.getMessage();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
