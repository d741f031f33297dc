package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.model.DownloadInfo;

interface RemoteProgress {
    void onCallback(in DownloadInfo info, in DownloadException ex, int percent);
}
