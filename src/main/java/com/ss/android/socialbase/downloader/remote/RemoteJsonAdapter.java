/*
 * Implements JsonCallbackBase on top of a RemoteJson proxy. It sends each JSONObject as its string
 * form and fetches the tag and ids from the remote side.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.JsonCallbackBase;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteJson;

import org.json.JSONObject;

public final class RemoteJsonAdapter extends JsonCallbackBase {

    private final RemoteJson remote;

    public RemoteJsonAdapter(RemoteJson remote) {
        this.remote = remote;
    }

    @Override
    public void onJson(JSONObject object) {
        // A null object is skipped, since calling toString on it would throw.
        if (object == null) {
            return;
        }
        try {
            remote.onJson(object.toString());
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String getTag() {
        try {
            return remote.getTag();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // On failure the tag falls back to an empty string, and getIds below falls back to
            // null.
            return "";
        }
    }

    @Override
    public int[] getIds() {
        try {
            return remote.getIds();
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
