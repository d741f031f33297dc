package com.ss.android.socialbase.downloader.aidl;

interface RemoteStringList {
    void onResult(in List<String> list);
    boolean isEnabled();
}
