/*
 * The filter may call back into the given list callback before answering, as the filter test does.
 */
package app.base.api.download.core.listener;

/** Decides whether to accept, given a callback that takes a list of strings. */
public interface FilterCallback {
    boolean accept(StringListCallback callback);
}
