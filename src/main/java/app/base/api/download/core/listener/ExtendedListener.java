/*
 * Adds one more event to DownloadListener; the tests' RemoteTaskListenerAdapter is typed as one.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.model.DownloadInfo;

/** A DownloadListener that also receives the extended event. */
public interface ExtendedListener extends DownloadListener {
    void onExtended(DownloadInfo info);
}
