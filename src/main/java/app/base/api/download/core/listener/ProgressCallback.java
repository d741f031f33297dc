/*
 * One call carries info, an error and a percent, such as id 7, code 1002 and 40 in the wrapper
 * test.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.model.DownloadInfo;

/** Receives a download's progress in percent, with its error if any. */
public interface ProgressCallback {
    void onCallback(DownloadInfo info, DownloadException ex, int percent);
}
