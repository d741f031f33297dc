/*
 * Takes an org.json object and names itself with a string tag; both cross the binder in the tests.
 */
package app.base.api.download.core.listener;

import org.json.JSONObject;

/** Receives JSON objects, and names itself by a tag. */
public interface JsonCallback {
    void onJson(JSONObject object);

    String getTag();
}
