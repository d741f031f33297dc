/*
 * Exposes a local JsonCallback as a RemoteJson stub. It receives JSON as a string and parses it
 * into a JSONObject before forwarding it.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.JsonCallback;
import app.base.api.download.core.listener.JsonCallbackBase;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.aidl.RemoteJson;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackWrapper extends RemoteJson.Stub {

    private final JsonCallback callback;

    public JsonCallbackWrapper(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onJson(String json) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither one reaches the
        // parser or the callback.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            callback.onJson(new JSONObject(json));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int[] getIds() {
        // Only a JsonCallbackBase carries ids; any other JsonCallback yields null.
        return callback instanceof JsonCallbackBase
                ? ((JsonCallbackBase) callback).getIds()
                : null;
    }

    @Override
    public String getTag() {
        return callback.getTag();
    }
}
