/*
 * Exposes a local SizeFunction as a RemoteSize stub, returning the wrapped function's int for the
 * given long input without change.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.strategy.SizeFunction;

import com.ss.android.socialbase.downloader.aidl.RemoteSize;

public final class SizeFunctionWrapper extends RemoteSize.Stub {

    private final SizeFunction sizeFunction;

    public SizeFunctionWrapper(SizeFunction sizeFunction) {
        this.sizeFunction = sizeFunction;
    }

    @Override
    public int sizeOf(long input) {
        return sizeFunction.sizeOf(input);
    }
}
