package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.model.DownloadInfo;

interface RemoteNotification {
    void onNotify(int event, in DownloadInfo info, String title, String desc);
    boolean onCheck(boolean status);
    String getMessage();
}
