/*
 * Gives the served task its binder type. Base extends the generated RemoteTask.Stub while also
 * being typed as TaskStub, and stays abstract, leaving the RemoteTask methods to a subclass.
 */
package com.ss.android.socialbase.downloader.task;

import com.ss.android.socialbase.downloader.aidl.RemoteTask;

/**
 * The binder interface of a served DownloadTask. Base is its binder stub; another process reaches
 * it through RemoteTask.Stub.asInterface.
 */
public interface TaskStub extends RemoteTask {

    abstract class Base extends RemoteTask.Stub implements TaskStub {
    }
}
