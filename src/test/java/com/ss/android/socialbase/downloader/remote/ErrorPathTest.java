/*
 * Drives the remote adapters and wrappers of this package down their failure paths. A binder that
 * fails every transaction makes each adapter's proxy call fail, and the first test checks the
 * fallback each adapter returns instead. The other tests pass local callbacks through Crossing.of
 * and a Stub's asInterface. They feed them a throwing action, null, empty or malformed input, or a
 * task with no callbacks set, and check that nothing reaches the callback or that null comes back.
 * JUnit builds a new instance for each test method, so info and calls start fresh every time.
 */
package com.ss.android.socialbase.downloader.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.listener.JsonCallback;
import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.listener.StringListCallback;
import app.base.api.download.core.model.DownloadInfo;
import app.base.api.download.core.model.DownloadTask;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;

import com.ss.android.socialbase.downloader.aidl.RemoteAction;
import com.ss.android.socialbase.downloader.aidl.RemoteBooleanCallback;
import com.ss.android.socialbase.downloader.aidl.RemoteCondition;
import com.ss.android.socialbase.downloader.aidl.RemoteFilter;
import com.ss.android.socialbase.downloader.aidl.RemoteIntPair;
import com.ss.android.socialbase.downloader.aidl.RemoteJson;
import com.ss.android.socialbase.downloader.aidl.RemoteLongValue;
import com.ss.android.socialbase.downloader.aidl.RemoteNotification;
import com.ss.android.socialbase.downloader.aidl.RemoteProgress;
import com.ss.android.socialbase.downloader.aidl.RemoteRange;
import com.ss.android.socialbase.downloader.aidl.RemoteSize;
import com.ss.android.socialbase.downloader.aidl.RemoteStringList;
import com.ss.android.socialbase.downloader.aidl.RemoteTask;
import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;
import com.ss.android.socialbase.downloader.aidl.RemoteUri;
import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric provides working android.os Binder, Parcel and DeadObjectException classes on the
 * JVM, which the dead binder below needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathTest {

    private final DownloadInfo info = new DownloadInfo(7, "https://example.com/file.zip");
    /**
     * Collects what the local callbacks receive; a test that expects input to be dropped asserts
     * this stays empty.
     */
    private final List<String> calls = new ArrayList<>();

    /** A remote whose process has died: every call throws a RemoteException. */
    private final IBinder dead = new Binder() {
        // This plain Binder has no attached interface, so Stub.asInterface builds a proxy, and
        // every transact on that proxy lands here and fails.
        @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws DeadObjectException {
            throw new DeadObjectException();
        }
    };

    /**
     * Each adapter catches the binder failure and returns a default: false for boolean queries, 0
     * for numbers, an empty tag and null for objects. The action adapter alone reports it as a
     * DownloadException with code 1008.
     */
    @Test public void aBinderFailureGivesEachAdaptersFallback() {
        RemoteActionAdapter action = new RemoteActionAdapter(RemoteAction.Stub.asInterface(dead));
        assertEquals(1008, assertThrows(DownloadException.class, () -> action.perform(info)).getErrorCode());
        assertFalse(action.test(info));
        BooleanCallback state = new RemoteBooleanCallbackAdapter(RemoteBooleanCallback.Stub.asInterface(dead));
        // The || chain stops at the first true, but when the assertion passes all three were
        // false, so every method was called.
        assertFalse(state.isReady(info) || state.isRunning(info) || state.isFinished(info));
        assertFalse(new RemoteConditionAdapter(RemoteCondition.Stub.asInterface(dead)).check());
        assertFalse(new RemoteFilterAdapter(RemoteFilter.Stub.asInterface(dead)).accept(null));
        StringListCallback list = new RemoteStringListAdapter(RemoteStringList.Stub.asInterface(dead));
        // Void calls have no result to check; the test only requires that the failure is swallowed
        // here rather than thrown.
        list.onResult(List.of("a"));
        assertFalse(list.isEnabled());
        new RemoteIntPairAdapter(RemoteIntPair.Stub.asInterface(dead)).onProgress(1, 2);
        RemoteJsonAdapter json = new RemoteJsonAdapter(RemoteJson.Stub.asInterface(dead));
        json.onJson(new JSONObject());
        assertEquals("", json.getTag());
        assertNull(json.getIds());
        assertEquals(0L, new RemoteLongAdapter(RemoteLongValue.Stub.asInterface(dead)).getValue(1, 2));
        NotificationCallback notification = new RemoteNotificationAdapter(RemoteNotification.Stub.asInterface(dead));
        notification.onNotify(1, info, "title", "desc");
        assertFalse(notification.onCheck(true));
        assertNull(notification.getMessage());
        new RemoteProgressAdapter(RemoteProgress.Stub.asInterface(dead)).onCallback(info, null, 5);
        assertFalse(new RemoteRangeAdapter(RemoteRange.Stub.asInterface(dead)).onRange(0, 1, null));
        assertEquals(0, new RemoteSizeAdapter(RemoteSize.Stub.asInterface(dead)).sizeOf(1));
        assertNull(new RemoteUriAdapter(RemoteUri.Stub.asInterface(dead)).resolve("/sdcard", "a"));
        new RemoteVoidAdapter(RemoteVoidCallback.Stub.asInterface(dead)).onEvent();
        new RemoteTaskListenerAdapter(RemoteTaskListener.Stub.asInterface(dead))
                .onError(info, new DownloadException(1, null));
    }

    /** The local action's own DownloadException reaches the caller as an IllegalArgumentException. */
    @Test public void aFailedActionThrowsOnTheCallingSide() {
        // Only the exception type is asserted on the calling side; the 1002 code and the
        // IOException cause are not checked.
        RemoteActionAdapter action = new RemoteActionAdapter(RemoteAction.Stub.asInterface(
                Crossing.of(new ActionCallbackWrapper(new ActionCallback() {
                    @Override public void perform(DownloadInfo info) throws DownloadException {
                        throw new DownloadException(1002, new IOException("disk full"));
                    }
                    // This test never calls test; it returns true only to complete the
                    // ActionCallback implementation.
                    @Override public boolean test(DownloadInfo info) {
                        return true;
                    }
                }))));
        assertThrows(IllegalArgumentException.class, () -> action.perform(info));
    }

    @Test public void emptyOrMalformedJsonNeverReachesTheCallback() throws Exception {
        // The remote side takes JSON as a String, and the wrapper must parse it into a JSONObject
        // before onJson, so unusable text has to be rejected first.
        RemoteJson remote = RemoteJson.Stub.asInterface(Crossing.of(new JsonCallbackWrapper(new JsonCallback() {
            @Override public void onJson(JSONObject object) {
                // Any entry here means a bad input got through to the callback.
                calls.add(object.toString());
            }
            @Override public String getTag() {
                return "tag";
            }
        })));
        // No text, empty text and unparsable text are all rejected, and none of the three calls
        // may throw back to the test.
        remote.onJson(null);
        remote.onJson("");
        remote.onJson("{not json");
        assertTrue(calls.isEmpty());
        assertNull("ids from a callback that is not a JsonCallbackBase", remote.getIds());
    }

    @Test public void progressDropsANullInfo() {
        // The lambda is the entire progress callback; with a null info the wrapper returns before
        // calling it, so "progress 5" is never recorded.
        new RemoteProgressAdapter(RemoteProgress.Stub.asInterface(Crossing.of(new ProgressCallbackWrapper(
                (info, ex, percent) -> calls.add("progress " + percent))))).onCallback(null, null, 5);
        assertTrue(calls.isEmpty());
    }

    @Test public void aTaskWithoutCallbacksServesNull() throws Exception {
        // The task is built from info alone, so none of its optional callbacks or listeners are
        // set.
        RemoteTask remote = RemoteTask.Stub.asInterface(Crossing.of(new DownloadTaskWrapper(new DownloadTask(info))));
        assertNull(remote.getSizeFunction());
        assertNull(remote.getNotificationCallback());
        assertNull(remote.getTaskState());
        assertNull(remote.getConditionCallback());
        assertNull(remote.getProgressCallback());
        assertNull(remote.getFilterCallback());
        assertNull(remote.getLongValueProvider());
        assertNull(remote.getRangeCallback());
        assertNull(remote.getJsonCallback());
        assertNull(remote.getUriResolver());
        assertNull(remote.getActionCallback());
        // Listener counts are 0 for type 0 and for type 2, and the lookups by type and by index
        // return null rather than failing.
        assertEquals(0, remote.getListenerCount(0));
        assertEquals("a type number with no ChunkType", 0, remote.getListenerCount(2));
        assertNull(remote.getListener(0));
        assertNull(remote.getListenerByIndex(1, 0));
    }
}
