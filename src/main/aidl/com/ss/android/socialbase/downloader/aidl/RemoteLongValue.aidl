package com.ss.android.socialbase.downloader.aidl;

interface RemoteLongValue {
    long getValue(int prev, int next);
}
