package com.ss.android.socialbase.downloader.aidl;

import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

interface RemoteRange {
    boolean onRange(long offset, long length, RemoteVoidCallback callback);
}
