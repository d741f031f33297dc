/*
 * Exposes a local VoidCallback as a RemoteVoidCallback stub, so an onEvent on the stub runs the
 * wrapped callback's onEvent directly.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.VoidCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

public final class VoidCallbackWrapper extends RemoteVoidCallback.Stub {

    private final VoidCallback callback;

    public VoidCallbackWrapper(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent() {
        callback.onEvent();
    }
}
