/*
 * Exposes a local FilterCallback as a RemoteFilter stub. The incoming RemoteStringList is first
 * turned by RemoteConverter into the local StringListCallback form, and the wrapped filter's
 * verdict is returned.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.FilterCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteFilter;
import com.ss.android.socialbase.downloader.aidl.RemoteStringList;

public final class FilterCallbackWrapper extends RemoteFilter.Stub {

    private final FilterCallback callback;

    public FilterCallbackWrapper(FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean accept(RemoteStringList list) {
        return callback.accept(RemoteConverter.convert(list));
    }
}
