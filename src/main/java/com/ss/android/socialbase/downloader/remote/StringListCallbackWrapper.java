/*
 * Exposes a local StringListCallback as a RemoteStringList stub. Results go to the wrapped
 * callback as received, and isEnabled returns its answer directly, with no exception handling
 * here.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.StringListCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteStringList;

import java.util.List;

public final class StringListCallbackWrapper extends RemoteStringList.Stub {

    private final StringListCallback callback;

    public StringListCallbackWrapper(StringListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(List<String> list) {
        callback.onResult(list);
    }

    @Override
    public boolean isEnabled() {
        return callback.isEnabled();
    }
}
