/*
 * Lifecycle callbacks for one download, each given its DownloadInfo. The last three also receive a
 * DownloadException.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.model.DownloadInfo;

/** The events of one download. */
public interface DownloadListener {
    void onCreated(DownloadInfo info);

    void onPrepared(DownloadInfo info);

    void onStarted(DownloadInfo info);

    void onProgress(DownloadInfo info);

    void onCompleted(DownloadInfo info);

    void onFailed(DownloadInfo info);

    void onPaused(DownloadInfo info);

    void onRetry(DownloadInfo info);

    /**
     * From here on the events carry an error; its code and message survive a binder crossing, but
     * its cause does not.
     */
    void onResult(DownloadInfo info, DownloadException ex);

    void onStop(DownloadInfo info, DownloadException ex);

    void onError(DownloadInfo info, DownloadException ex);
}
