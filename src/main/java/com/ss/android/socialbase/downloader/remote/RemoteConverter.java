/*
 * Builds the binder-side objects for the download callbacks. Each convert overload picks the
 * wrapper class for one local callback interface, or the adapter class for one remote interface,
 * and passes null through so that absent callbacks stay absent. Java chooses the overload by the
 * argument's static type. A bare null literal matches every overload and does not compile, so
 * callers must pass a typed variable. Every call builds a new object, so converting the same
 * callback twice gives two distinct binders. The only shared state is the lazily created
 * main-thread Handler.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.listener.ConditionCallback;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.listener.FilterCallback;
import app.base.api.download.core.listener.JsonCallback;
import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.listener.ProgressCallback;
import app.base.api.download.core.listener.RangeCallback;
import app.base.api.download.core.listener.StringListCallback;
import app.base.api.download.core.listener.UriResolver;
import app.base.api.download.core.listener.VoidCallback;
import app.base.api.download.core.strategy.LongValueProvider;
import app.base.api.download.core.strategy.SizeFunction;

import android.os.Handler;
import android.os.Looper;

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
import com.ss.android.socialbase.downloader.aidl.RemoteStringList;
import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;
import com.ss.android.socialbase.downloader.aidl.RemoteUri;
import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

/**
 * Turns a local callback into the wrapper that serves it as a binder stub, and a remote callback
 * into the adapter that calls it as a local one. A null callback converts to null.
 */
public final class RemoteConverter {

    /**
     * Created on the first getMainHandler call and reused afterwards. Both the read and the write
     * happen inside that synchronized method.
     */
    private static Handler mainHandler;

    private RemoteConverter() {
    }

    /** The one Handler on the main Looper that MainThreadListenerWrapper posts to. */
    public static synchronized Handler getMainHandler() {
        // The check and the assignment run under the class lock, so two first calls from different
        // binder threads cannot create two Handlers.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static RemoteSize convert(SizeFunction function) {
        return function == null ? null : new SizeFunctionWrapper(function);
    }

    public static RemoteNotification convert(NotificationCallback callback) {
        return callback == null ? null : new NotificationCallbackWrapper(callback);
    }

    public static RemoteBooleanCallback convert(BooleanCallback callback) {
        return callback == null ? null : new BooleanCallbackWrapper(callback);
    }

    public static RemoteCondition convert(ConditionCallback callback) {
        return callback == null ? null : new ConditionCallbackWrapper(callback);
    }

    public static RemoteProgress convert(ProgressCallback callback) {
        return callback == null ? null : new ProgressCallbackWrapper(callback);
    }

    public static RemoteFilter convert(FilterCallback callback) {
        return callback == null ? null : new FilterCallbackWrapper(callback);
    }

    /**
     * The provider is served under the RemoteLongValue binder type, and the tests call it back
     * through RemoteLongAdapter.
     */
    public static RemoteLongValue convert(LongValueProvider provider) {
        return provider == null ? null : new LongValueWrapper(provider);
    }

    public static RemoteRange convert(RangeCallback callback) {
        return callback == null ? null : new RangeCallbackWrapper(callback);
    }

    public static RemoteJson convert(JsonCallback callback) {
        return callback == null ? null : new JsonCallbackWrapper(callback);
    }

    public static RemoteUri convert(UriResolver resolver) {
        return resolver == null ? null : new UriResolverWrapper(resolver);
    }

    public static RemoteAction convert(ActionCallback callback) {
        return callback == null ? null : new ActionCallbackWrapper(callback);
    }

    /**
     * Only StringListCallback and VoidCallback also convert from remote back to local. In the
     * filter and range tests, a callback passed as an argument is called back from the serving
     * side, which uses both directions.
     */
    public static RemoteStringList convert(StringListCallback callback) {
        return callback == null ? null : new StringListCallbackWrapper(callback);
    }

    public static RemoteVoidCallback convert(VoidCallback callback) {
        return callback == null ? null : new VoidCallbackWrapper(callback);
    }

    public static StringListCallback convert(RemoteStringList remote) {
        return remote == null ? null : new RemoteStringListAdapter(remote);
    }

    public static VoidCallback convert(RemoteVoidCallback remote) {
        return remote == null ? null : new RemoteVoidAdapter(remote);
    }

    /** mainThread false runs the listener on the binder thread, true posts it to the main Looper. */
    public static RemoteTaskListener convert(DownloadListener listener, boolean mainThread) {
        return listener == null ? null : new MainThreadListenerWrapper(listener, mainThread);
    }
}
