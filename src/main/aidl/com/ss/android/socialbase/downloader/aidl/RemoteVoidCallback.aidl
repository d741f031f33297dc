package com.ss.android.socialbase.downloader.aidl;

interface RemoteVoidCallback {
    void onEvent();
}
