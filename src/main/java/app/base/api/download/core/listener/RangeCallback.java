/*
 * Given an offset and length such as 10 and 20, it returns a verdict and may fire the passed
 * VoidCallback.
 */
package app.base.api.download.core.listener;

/** Handles a byte range of a download and may signal the callback when done. */
public interface RangeCallback {
    boolean onRange(long offset, long length, VoidCallback callback);
}
