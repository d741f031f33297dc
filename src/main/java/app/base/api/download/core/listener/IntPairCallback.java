/*
 * Argument order matters: CallbackWrapperTest checks that 3 and 10 arrive as 3/10.
 */
package app.base.api.download.core.listener;

/** Receives progress as downloaded and total counts. */
public interface IntPairCallback {
    void onProgress(int downloaded, int total);
}
