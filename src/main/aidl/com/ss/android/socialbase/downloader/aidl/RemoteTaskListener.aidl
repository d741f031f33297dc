package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.model.DownloadInfo;

interface RemoteTaskListener {
    int getHash();
    void onCreated(in DownloadInfo info);
    void onPrepared(in DownloadInfo info);
    void onStarted(in DownloadInfo info);
    void onProgress(in DownloadInfo info);
    void onCompleted(in DownloadInfo info);
    void onFailed(in DownloadInfo info);
    void onPaused(in DownloadInfo info);
    void onRetry(in DownloadInfo info);
    void onExtended(in DownloadInfo info);
    void onResult(in DownloadInfo info, in DownloadException ex);
    void onStop(in DownloadInfo info, in DownloadException ex);
    void onError(in DownloadInfo info, in DownloadException ex);
}
