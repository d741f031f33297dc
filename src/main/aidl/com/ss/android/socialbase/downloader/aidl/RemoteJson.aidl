package com.ss.android.socialbase.downloader.aidl;

interface RemoteJson {
    void onJson(String json);
    int[] getIds();
    String getTag();
}
