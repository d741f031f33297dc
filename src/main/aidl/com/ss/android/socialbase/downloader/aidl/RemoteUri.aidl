package com.ss.android.socialbase.downloader.aidl;

import android.net.Uri;

interface RemoteUri {
    Uri resolve(String pathname, String filename);
}
