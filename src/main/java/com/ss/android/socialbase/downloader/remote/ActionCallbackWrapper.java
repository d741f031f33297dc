/*
 * Exposes a local ActionCallback as a RemoteAction stub and forwards both methods to it unchanged,
 * except for how a failed action is reported.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.model.DownloadInfo;

import com.ss.android.socialbase.downloader.aidl.RemoteAction;

public final class ActionCallbackWrapper extends RemoteAction.Stub {

    private final ActionCallback callback;

    public ActionCallbackWrapper(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void perform(DownloadInfo info) {
        try {
            callback.perform(info);
        } catch (DownloadException ex) {
            // DownloadException is checked, so it is rethrown inside an IllegalArgumentException
            // with the original as cause, and callers of the stub see that type instead.
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public boolean test(DownloadInfo info) {
        return callback.test(info);
    }
}
