package com.ss.android.socialbase.downloader.aidl;

interface RemoteCondition {
    boolean check();
}
