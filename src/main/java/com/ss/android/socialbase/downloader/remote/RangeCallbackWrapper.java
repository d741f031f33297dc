/*
 * Exposes a local RangeCallback as a RemoteRange stub. The RemoteVoidCallback argument is turned
 * by RemoteConverter into a local VoidCallback before the offset and length are forwarded, and the
 * wrapped result is returned.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.RangeCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteRange;
import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

public final class RangeCallbackWrapper extends RemoteRange.Stub {

    private final RangeCallback range;

    public RangeCallbackWrapper(RangeCallback range) {
        this.range = range;
    }

    @Override
    public boolean onRange(long offset, long length, RemoteVoidCallback callback) {
        return range.onRange(offset, length, RemoteConverter.convert(callback));
    }
}
