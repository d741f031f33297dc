package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.model.DownloadInfo;

interface RemoteAction {
    void perform(in DownloadInfo info);
    boolean test(in DownloadInfo info);
}
