/*
 * Presents a local DownloadTask through the TaskStub.Base interface so it can be queried as a
 * remote task. Each getter takes one callback or strategy from the task and hands it to
 * RemoteConverter.convert, which returns the matching remote interface type. Listener queries take
 * the chunk type as an int and map it with StatusConverter.toChunkType before asking the task.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.constants.ChunkType;
import app.base.api.download.core.model.DownloadInfo;
import app.base.api.download.core.model.DownloadTask;
import app.base.api.download.core.utils.StatusConverter;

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
import com.ss.android.socialbase.downloader.task.TaskStub;

public final class DownloadTaskWrapper extends TaskStub.Base {

    /**
     * The task that every getter reads from. It is set once and never replaced, so each call sees
     * whatever callbacks the task holds at that moment.
     */
    private final DownloadTask task;

    public DownloadTaskWrapper(DownloadTask task) {
        this.task = task;
    }

    /**
     * The DownloadInfo is returned as the task holds it, with no conversion, unlike the callback
     * getters.
     */
    @Override public DownloadInfo getInfo() {
        return task.getDownloadInfo();
    }
    /**
     * This getter and the ones after it call RemoteConverter.convert on every invocation rather
     * than keeping a converted object.
     */
    @Override public RemoteSize getSizeFunction() {
        return RemoteConverter.convert(task.getSizeFunction());
    }
    @Override public RemoteNotification getNotificationCallback() {
        return RemoteConverter.convert(task.getNotificationCallback());
    }
    @Override public RemoteBooleanCallback getTaskState() {
        return RemoteConverter.convert(task.getBooleanCallback());
    }
    @Override public RemoteCondition getConditionCallback() {
        return RemoteConverter.convert(task.getConditionCallback());
    }
    @Override public RemoteProgress getProgressCallback() {
        return RemoteConverter.convert(task.getProgressCallback());
    }
    @Override public RemoteFilter getFilterCallback() {
        return RemoteConverter.convert(task.getFilterCallback());
    }
    @Override public RemoteLongValue getLongValueProvider() {
        return RemoteConverter.convert(task.getLongValueProvider());
    }
    @Override public RemoteRange getRangeCallback() {
        return RemoteConverter.convert(task.getRangeCallback());
    }
    @Override public RemoteJson getJsonCallback() {
        return RemoteConverter.convert(task.getJsonCallback());
    }
    @Override public RemoteUri getUriResolver() {
        return RemoteConverter.convert(task.getUriResolver());
    }
    @Override public RemoteAction getActionCallback() {
        return RemoteConverter.convert(task.getActionCallback());
    }
    /**
     * How many listeners the task holds for the chunk type that StatusConverter maps the int to.
     */
    @Override public int getListenerCount(int type) {
        return task.getListenerCount(StatusConverter.toChunkType(type));
    }
    /**
     * The boolean is false only when type equals ChunkType.SUB.ordinal() and true for every other
     * value. It is computed from the raw int, not from the ChunkType that StatusConverter
     * produces.
     */
    @Override public RemoteTaskListener getListener(int type) {
        return RemoteConverter.convert(task.getListener(StatusConverter.toChunkType(type)),
                type != ChunkType.SUB.ordinal());
    }
    /**
     * Here the flag is keyed on the type, not on the index, which selects one listener within that
     * type.
     */
    @Override public RemoteTaskListener getListenerByIndex(int type, int index) {
        return RemoteConverter.convert(task.getListener(StatusConverter.toChunkType(type), index),
                type != ChunkType.SUB.ordinal());
    }
}
