/*
 * Exposes a local ConditionCallback as a RemoteCondition stub, so a check made through the stub
 * returns exactly what the wrapped callback's check returns.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.ConditionCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteCondition;

public final class ConditionCallbackWrapper extends RemoteCondition.Stub {

    private final ConditionCallback condition;

    public ConditionCallbackWrapper(ConditionCallback condition) {
        this.condition = condition;
    }

    @Override
    public boolean check() {
        return condition.check();
    }
}
