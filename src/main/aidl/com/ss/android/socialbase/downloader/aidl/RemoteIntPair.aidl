package com.ss.android.socialbase.downloader.aidl;

interface RemoteIntPair {
    void onProgress(int downloaded, int total);
}
