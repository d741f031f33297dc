/*
 * Three independent yes-or-no state checks, each given the DownloadInfo it concerns.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.model.DownloadInfo;

/** Answers the three state queries on a download. */
public interface BooleanCallback {
    boolean isReady(DownloadInfo info);

    boolean isRunning(DownloadInfo info);

    boolean isFinished(DownloadInfo info);
}
