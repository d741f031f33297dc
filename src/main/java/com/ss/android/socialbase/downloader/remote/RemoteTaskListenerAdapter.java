/*
 * Implements ExtendedListener on top of a RemoteTaskListener proxy, so a listener behind the stub
 * can be handed to code that expects a local listener. Every lifecycle event, the extended one
 * included, is forwarded with the same DownloadInfo, and the three events that carry a
 * DownloadException pass it along too. Each method catches RemoteException, prints the trace and
 * returns normally, so the caller goes on as if delivery succeeded. Other exceptions are not
 * caught.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ExtendedListener;
import app.base.api.download.core.model.DownloadInfo;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;

public final class RemoteTaskListenerAdapter implements ExtendedListener {

    /**
     * The proxy that all events go to. It is never replaced, so every event of this adapter
     * targets the same remote listener.
     */
    private final RemoteTaskListener remote;

    public RemoteTaskListenerAdapter(RemoteTaskListener remote) {
        this.remote = remote;
    }

    @Override
    public void onCreated(DownloadInfo info) {
        try {
            remote.onCreated(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPrepared(DownloadInfo info) {
        try {
            remote.onPrepared(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStarted(DownloadInfo info) {
        try {
            remote.onStarted(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onProgress(DownloadInfo info) {
        try {
            remote.onProgress(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCompleted(DownloadInfo info) {
        try {
            remote.onCompleted(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailed(DownloadInfo info) {
        try {
            remote.onFailed(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onExtended(DownloadInfo info) {
        // Unlike MainThreadListenerWrapper, no instanceof check is needed here, because this class
        // itself implements ExtendedListener.
        try {
            remote.onExtended(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPaused(DownloadInfo info) {
        try {
            remote.onPaused(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRetry(DownloadInfo info) {
        try {
            remote.onRetry(info);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The download exception is sent exactly as received.
     */
    @Override
    public void onError(DownloadInfo info, DownloadException ex) {
        try {
            remote.onError(info, ex);
        } catch (RemoteException ex2) {
            ex2.printStackTrace();
        }
    }

    @Override
    public void onResult(DownloadInfo info, DownloadException ex) {
        // The catch uses ex2 because Java forbids a catch parameter that reuses the name of the
        // method parameter ex.
        try {
            remote.onResult(info, ex);
        } catch (RemoteException ex2) {
            ex2.printStackTrace();
        }
    }

    @Override
    public void onStop(DownloadInfo info, DownloadException ex) {
        try {
            remote.onStop(info, ex);
        } catch (RemoteException ex2) {
            ex2.printStackTrace();
        }
    }
}
