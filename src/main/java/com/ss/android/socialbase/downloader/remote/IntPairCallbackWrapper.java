/*
 * Exposes a local IntPairCallback as a RemoteIntPair stub, passing each onProgress pair of
 * downloaded and total counts straight to the wrapped callback in the same order.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.IntPairCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteIntPair;

public final class IntPairCallbackWrapper extends RemoteIntPair.Stub {

    private final IntPairCallback callback;

    public IntPairCallbackWrapper(IntPairCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(int downloaded, int total) {
        callback.onProgress(downloaded, total);
    }
}
