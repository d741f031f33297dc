package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.model.DownloadInfo;

interface RemoteBooleanCallback {
    boolean isReady(in DownloadInfo info);
    boolean isRunning(in DownloadInfo info);
    boolean isFinished(in DownloadInfo info);
}
