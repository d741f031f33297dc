/*
 * Exposes a local NotificationCallback as a RemoteNotification stub. The notify event with its
 * info, title and description, the boolean check and the message query each go to the wrapped
 * callback, and their results are returned as given.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.model.DownloadInfo;

import com.ss.android.socialbase.downloader.aidl.RemoteNotification;

public final class NotificationCallbackWrapper extends RemoteNotification.Stub {

    private final NotificationCallback callback;

    public NotificationCallbackWrapper(NotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNotify(int event, DownloadInfo info, String title, String desc) {
        callback.onNotify(event, info, title, desc);
    }

    @Override
    public boolean onCheck(boolean status) {
        return callback.onCheck(status);
    }

    @Override
    public String getMessage() {
        return callback.getMessage();
    }
}
