/*
 * Exposes a local BooleanCallback as a RemoteBooleanCallback stub. Each of the three state queries
 * goes straight to the wrapped callback with the same DownloadInfo, and its answer comes back
 * unchanged.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.model.DownloadInfo;

import com.ss.android.socialbase.downloader.aidl.RemoteBooleanCallback;

public final class BooleanCallbackWrapper extends RemoteBooleanCallback.Stub {

    private final BooleanCallback callback;

    public BooleanCallbackWrapper(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isReady(DownloadInfo info) {
        return callback.isReady(info);
    }

    @Override
    public boolean isRunning(DownloadInfo info) {
        return callback.isRunning(info);
    }

    @Override
    public boolean isFinished(DownloadInfo info) {
        return callback.isFinished(info);
    }
}
