/*
 * Lets a task run an action on a DownloadInfo, which may fail with a DownloadException, and ask
 * whether that action applies.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.model.DownloadInfo;

/** An action run on a download, and a test of whether it applies. */
public interface ActionCallback {
    void perform(DownloadInfo info) throws DownloadException;

    boolean test(DownloadInfo info);
}
