package com.ss.android.socialbase.downloader.aidl;

import com.ss.android.socialbase.downloader.aidl.RemoteStringList;

interface RemoteFilter {
    boolean accept(RemoteStringList list);
}
