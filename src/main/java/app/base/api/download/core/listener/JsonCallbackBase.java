/*
 * Left abstract, so an implementer supplies onJson, getTag and getIds; the tests assign a
 * RemoteJsonAdapter to this type.
 */
package app.base.api.download.core.listener;

/** A JsonCallback that also reports the ids it serves. */
public abstract class JsonCallbackBase implements JsonCallback {

    public abstract int[] getIds();
}
