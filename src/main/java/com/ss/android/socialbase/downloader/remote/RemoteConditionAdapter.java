/*
 * Implements ConditionCallback on top of a RemoteCondition proxy. A RemoteException during check
 * is printed and treated as false, so a failed call never reads as the condition holding.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.ConditionCallback;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteCondition;

public final class RemoteConditionAdapter implements ConditionCallback {

    private final RemoteCondition remote;

    public RemoteConditionAdapter(RemoteCondition remote) {
        this.remote = remote;
    }

    @Override
    public boolean check() {
        try {
            return remote.check();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
