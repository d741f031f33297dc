package com.ss.android.socialbase.downloader.aidl;

interface RemoteSize {
    int sizeOf(long input);
}
