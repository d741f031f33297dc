/*
 * onNotify passes an event code with info, title and description; onCheck maps one boolean to
 * another; getMessage returns text.
 */
package app.base.api.download.core.listener;

import app.base.api.download.core.model.DownloadInfo;

/** Shows download notifications and answers checks about them. */
public interface NotificationCallback {
    void onNotify(int event, DownloadInfo info, String title, String desc);

    boolean onCheck(boolean status);

    String getMessage();
}
