/*
 * Exposes a local DownloadListener as a RemoteTaskListener stub and controls which thread its
 * events run on. With the flag set, every event is wrapped in a Runnable and posted to the handler
 * from RemoteConverter.getMainHandler. The stub call then returns before the listener runs, and
 * events reach the listener in posting order. With the flag clear, each event runs at once on the
 * calling thread. The extended event is delivered only when the listener also implements
 * ExtendedListener.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.listener.ExtendedListener;
import app.base.api.download.core.model.DownloadInfo;

import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;

public final class MainThreadListenerWrapper extends RemoteTaskListener.Stub {

    /**
     * The listener that receives every event; it also supplies the identity that getHash reports.
     */
    private final DownloadListener listener;
    /**
     * Chosen at construction and fixed for the wrapper's life, so all events of one wrapper take
     * the same path.
     */
    private final boolean mainThread;

    public MainThreadListenerWrapper(DownloadListener listener, boolean mainThread) {
        this.listener = listener;
        this.mainThread = mainThread;
    }

    @Override
    public int getHash() {
        // Reports the wrapped listener's hash rather than the wrapper's own, so two wrappers
        // around one listener give the same value.
        return listener.hashCode();
    }

    @Override
    public void onPrepared(final DownloadInfo info) {
        // The parameters are final so the anonymous Runnable can capture them. The posted run
        // reads the same DownloadInfo object later, so any change made to it before the run
        // executes is seen by the listener.
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onPrepared(info);
                }
            });
        } else {
            // On the direct path the listener runs on whatever thread invoked the stub, and any
            // exception it throws propagates to that caller.
            listener.onPrepared(info);
        }
    }

    @Override
    public void onStarted(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onStarted(info);
                }
            });
        } else {
            listener.onStarted(info);
        }
    }

    @Override
    public void onProgress(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onProgress(info);
                }
            });
        } else {
            listener.onProgress(info);
        }
    }

    @Override
    public void onCompleted(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onCompleted(info);
                }
            });
        } else {
            listener.onCompleted(info);
        }
    }

    @Override
    public void onFailed(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onFailed(info);
                }
            });
        } else {
            listener.onFailed(info);
        }
    }

    @Override
    public void onPaused(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onPaused(info);
                }
            });
        } else {
            listener.onPaused(info);
        }
    }

    @Override
    public void onRetry(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onRetry(info);
                }
            });
        } else {
            listener.onRetry(info);
        }
    }

    @Override
    public void onExtended(final DownloadInfo info) {
        // A listener without the extended interface drops this event on both paths, because the
        // type check comes before the thread choice.
        if (listener instanceof ExtendedListener) {
            if (mainThread) {
                RemoteConverter.getMainHandler().post(new Runnable() {
                    @Override public void run() {
                        ((ExtendedListener) listener).onExtended(info);
                    }
                });
            } else {
                ((ExtendedListener) listener).onExtended(info);
            }
        }
    }

    @Override
    public void onCreated(final DownloadInfo info) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onCreated(info);
                }
            });
        } else {
            listener.onCreated(info);
        }
    }

    @Override
    public void onResult(final DownloadInfo info, final DownloadException ex) {
        // The exception is captured with the info and handed over unchanged on either path. The
        // posted form returns before the listener sees it, so nothing the listener throws there
        // reaches this caller.
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onResult(info, ex);
                }
            });
        } else {
            listener.onResult(info, ex);
        }
    }

    @Override
    public void onStop(final DownloadInfo info, final DownloadException ex) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onStop(info, ex);
                }
            });
        } else {
            listener.onStop(info, ex);
        }
    }

    @Override
    public void onError(final DownloadInfo info, final DownloadException ex) {
        if (mainThread) {
            RemoteConverter.getMainHandler().post(new Runnable() {
                @Override public void run() {
                    listener.onError(info, ex);
                }
            });
        } else {
            listener.onError(info, ex);
        }
    }
}
