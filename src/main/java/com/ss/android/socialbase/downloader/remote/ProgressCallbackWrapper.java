/*
 * Exposes a local ProgressCallback as a RemoteProgress stub. It forwards the info, the exception
 * and the percent to the wrapped callback exactly as the stub receives them, with no filtering of
 * a null info.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ProgressCallback;
import app.base.api.download.core.model.DownloadInfo;

import com.ss.android.socialbase.downloader.aidl.RemoteProgress;

public final class ProgressCallbackWrapper extends RemoteProgress.Stub {

    private final ProgressCallback callback;

    public ProgressCallbackWrapper(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(DownloadInfo info, DownloadException ex, int percent) {
        callback.onCallback(info, ex, percent);
    }
}
