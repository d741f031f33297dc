package com.ss.android.socialbase.downloader.aidl;

import app.base.api.download.core.model.DownloadInfo;
import com.ss.android.socialbase.downloader.aidl.RemoteAction;
import com.ss.android.socialbase.downloader.aidl.RemoteBooleanCallback;
import com.ss.android.socialbase.downloader.aidl.RemoteCondition;
import com.ss.android.socialbase.downloader.aidl.RemoteFilter;
import com.ss.android.socialbase.downloader.aidl.RemoteJson;
import com.ss.android.socialbase.downloader.aidl.RemoteLongValue;
import com.ss.android.socialbase.downloader.aidl.RemoteNotification;
import com.ss.android.socialbase.downloader.aidl.RemoteProgress;
import com.ss.android.socialbase.downloader.aidl.RemoteRange;
import com.ss.android.socialbase.downloader.aidl.RemoteSize;
import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;
import com.ss.android.socialbase.downloader.aidl.RemoteUri;

/** The binder interface of a served DownloadTask; TaskStub.Base is its stub. */
interface RemoteTask {
    DownloadInfo getInfo();
    RemoteSize getSizeFunction();
    RemoteNotification getNotificationCallback();
    RemoteBooleanCallback getTaskState();
    RemoteCondition getConditionCallback();
    RemoteProgress getProgressCallback();
    RemoteFilter getFilterCallback();
    RemoteLongValue getLongValueProvider();
    RemoteRange getRangeCallback();
    RemoteJson getJsonCallback();
    RemoteUri getUriResolver();
    RemoteAction getActionCallback();
    int getListenerCount(int type);
    RemoteTaskListener getListener(int type);
    RemoteTaskListener getListenerByIndex(int type, int index);
}
