/*
 * Exposes a local LongValueProvider as a RemoteLongValue stub, returning the provider's value for
 * the given prev and next ints without change.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.strategy.LongValueProvider;

import com.ss.android.socialbase.downloader.aidl.RemoteLongValue;

public final class LongValueWrapper extends RemoteLongValue.Stub {

    private final LongValueProvider provider;

    public LongValueWrapper(LongValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public long getValue(int prev, int next) {
        return provider.getValue(prev, next);
    }
}
