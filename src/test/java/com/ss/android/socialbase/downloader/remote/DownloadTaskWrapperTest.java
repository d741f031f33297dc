/*
 * Checks, one callback kind per test, that DownloadTaskWrapper hands out each of the task's
 * callbacks as a binder. Calls on that binder, made through Crossing and the matching adapter,
 * must reach the task's own object with arguments and results intact. Every test sets its callback
 * on the task before calling served(), records what the served side received in calls, and
 * compares that with what the caller sent. The filter and range tests also check the reverse path,
 * where the served side calls back into the caller's object. The listener test checks the order of
 * binder-thread and main-Looper delivery.
 */
package com.ss.android.socialbase.downloader.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.base.api.download.core.constants.ChunkType;
import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.ActionCallback;
import app.base.api.download.core.listener.BooleanCallback;
import app.base.api.download.core.listener.ExtendedListener;
import app.base.api.download.core.listener.JsonCallbackBase;
import app.base.api.download.core.listener.NotificationCallback;
import app.base.api.download.core.listener.StringListCallback;
import app.base.api.download.core.model.DownloadInfo;
import app.base.api.download.core.model.DownloadTask;

import android.net.Uri;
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
import com.ss.android.socialbase.downloader.aidl.RemoteTask;
import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;
import com.ss.android.socialbase.downloader.aidl.RemoteUri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A task served by DownloadTaskWrapper, reached through a binder: each getter hands out the task's
 * own callback, which the other side calls through its Remote*Adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskWrapperTest {

    /**
     * Id 7 is what the served callbacks write into their records, as in "perform 7".
     */
    private final DownloadInfo info = new DownloadInfo(7, "https://example.com/file.zip");
    /**
     * Each test configures this task before calling served().
     */
    private final DownloadTask task = new DownloadTask(info);
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds a new wrapper and crossing on each call. asInterface on the crossing returns a proxy,
     * so every RemoteTask method marshals.
     */
    private RemoteTask served() {
        return RemoteTask.Stub.asInterface(Crossing.of(new DownloadTaskWrapper(task)));
    }

    @Test public void getInfoCrossesIdAndUrl() throws Exception {
        DownloadInfo crossed = served().getInfo();
        // assertNotSame shows the info was rebuilt from a Parcel rather than handed over as the
        // same object.
        assertNotSame(info, crossed);
        assertEquals(7, crossed.getId());
        assertEquals("https://example.com/file.zip", crossed.getUrl());
    }

    @Test public void action() throws Exception {
        // perform records the call and test answers by id, so a correct crossing gives true for id
        // 7.
        task.setActionCallback(new ActionCallback() {
            @Override public void perform(DownloadInfo info) {
                calls.add("perform " + info.getId());
            }
            @Override public boolean test(DownloadInfo info) {
                return info.getId() == 7;
            }
        });
        ActionCallback action = new RemoteActionAdapter(
                RemoteAction.Stub.asInterface(Crossing.of(served().getActionCallback())));
        action.perform(info);
        assertTrue(action.test(info));
        assertEquals(List.of("perform 7"), calls);
    }

    @Test public void state() throws Exception {
        // Each method records its call. ArrayList.add always returns true, so the answers are
        // true, false, true; a mix-up of the three methods shows in the order or in the answers.
        task.setBooleanCallback(new BooleanCallback() {
            @Override public boolean isReady(DownloadInfo info) {
                return calls.add("ready " + info.getId());
            }
            @Override public boolean isRunning(DownloadInfo info) {
                return !calls.add("running " + info.getId());
            }
            @Override public boolean isFinished(DownloadInfo info) {
                return calls.add("finished " + info.getId());
            }
        });
        // The wrapper serves the BooleanCallback through getTaskState.
        BooleanCallback state = new RemoteBooleanCallbackAdapter(
                RemoteBooleanCallback.Stub.asInterface(Crossing.of(served().getTaskState())));
        assertTrue(state.isReady(info));
        assertFalse(state.isRunning(info));
        assertTrue(state.isFinished(info));
        assertEquals(List.of("ready 7", "running 7", "finished 7"), calls);
    }

    @Test public void condition() throws Exception {
        // Always true, so a true result shows the answer came back through the reply.
        task.setConditionCallback(() -> true);
        assertTrue(new RemoteConditionAdapter(
                RemoteCondition.Stub.asInterface(Crossing.of(served().getConditionCallback()))).check());
    }

    @Test public void filterCallsTheStringListPassedBack() throws Exception {
        // The served filter gets a binder-backed StringListCallback, calls onResult on it, and
        // returns its isEnabled answer.
        task.setFilterCallback(list -> {
            list.onResult(List.of("a", "b"));
            return list.isEnabled();
        });
        StringListCallback local = new StringListCallback() {
            @Override public void onResult(List<String> list) {
                calls.addAll(list);
            }
            @Override public boolean isEnabled() {
                return true;
            }
        };
        // accept takes the caller's own local callback. It crosses as a binder and is called back
        // during this one call, so calls holds a and b and true comes back.
        assertTrue(new RemoteFilterAdapter(
                RemoteFilter.Stub.asInterface(Crossing.of(served().getFilterCallback()))).accept(local));
        assertEquals(List.of("a", "b"), calls);
    }

    @Test public void json() throws Exception {
        // getIds belongs to the served object, and the array {1, 2} must cross intact.
        task.setJsonCallback(new JsonCallbackBase() {
            @Override public void onJson(JSONObject object) {
                calls.add(object.optString("state"));
            }
            @Override public String getTag() {
                return "tag";
            }
            @Override public int[] getIds() {
                return new int[] {1, 2};
            }
        });
        JsonCallbackBase json = new RemoteJsonAdapter(
                RemoteJson.Stub.asInterface(Crossing.of(served().getJsonCallback())));
        // JSONObject.put returns the object, so this sends state "ok", and the served side records
        // "ok".
        json.onJson(new JSONObject().put("state", "ok"));
        assertEquals(List.of("ok"), calls);
        assertEquals("tag", json.getTag());
        assertArrayEquals(new int[] {1, 2}, json.getIds());
    }

    @Test public void longValueKeepsTheOrderOfItsInts() throws Exception {
        // Order-sensitive: 3 and 4 give 3004, while swapped they would give 4003.
        task.setLongValueProvider((prev, next) -> prev * 1000L + next);
        assertEquals(3004L, new RemoteLongAdapter(
                RemoteLongValue.Stub.asInterface(Crossing.of(served().getLongValueProvider()))).getValue(3, 4));
    }

    @Test public void notification() throws Exception {
        // onNotify records event, id, title and desc in one string; onCheck negates its input, so
        // false must come back as true.
        task.setNotificationCallback(new NotificationCallback() {
            @Override public void onNotify(int event, DownloadInfo info, String title, String desc) {
                calls.add(event + " " + info.getId() + " " + title + " " + desc);
            }
            @Override public boolean onCheck(boolean status) {
                return !status;
            }
            @Override public String getMessage() {
                return "done";
            }
        });
        NotificationCallback notification = new RemoteNotificationAdapter(
                RemoteNotification.Stub.asInterface(Crossing.of(served().getNotificationCallback())));
        notification.onNotify(2, info, "title", "desc");
        assertEquals(List.of("2 7 title desc"), calls);
        assertTrue(notification.onCheck(false));
        assertEquals("done", notification.getMessage());
    }

    @Test public void progressCarriesInfoExceptionAndPercent() throws Exception {
        // Records id, code, message and percent in that order.
        task.setProgressCallback((info, ex, percent) -> calls.add(
                info.getId() + " " + ex.getErrorCode() + " " + ex.getMessage() + " " + percent));
        // The constructor turns the IOException into the message "java.io.IOException: disk full".
        // That message crosses, while the cause does not.
        new RemoteProgressAdapter(RemoteProgress.Stub.asInterface(Crossing.of(served().getProgressCallback())))
                .onCallback(info, new DownloadException(1002, new IOException("disk full")), 40);
        assertEquals(List.of("7 1002 java.io.IOException: disk full 40"), calls);
    }

    @Test public void rangeCallsTheVoidCallbackPassedBack() throws Exception {
        // Calls the done callback before returning; 10 + 20 = 30, so the answer is true.
        task.setRangeCallback((offset, length, done) -> {
            done.onEvent();
            return offset + length == 30;
        });
        // The lambda passed as onRange's last argument is the caller's VoidCallback; its "done"
        // record shows the served side called back into this side.
        assertTrue(new RemoteRangeAdapter(RemoteRange.Stub.asInterface(Crossing.of(served().getRangeCallback())))
                .onRange(10, 20, () -> calls.add("done")));
        assertEquals(List.of("done"), calls);
    }

    @Test public void size() throws Exception {
        // 3 * 1024 divides to 3; this also checks that a long input crosses without narrowing.
        task.setSizeFunction(input -> (int) (input / 1024));
        assertEquals(3, new RemoteSizeAdapter(
                RemoteSize.Stub.asInterface(Crossing.of(served().getSizeFunction()))).sizeOf(3 * 1024L));
    }

    @Test public void uri() throws Exception {
        // /sdcard and file.zip join into the expected string, and the Uri is rebuilt from a Parcel
        // on this side.
        task.setUriResolver((pathname, filename) -> Uri.parse("file://" + pathname + "/" + filename));
        assertEquals("file:///sdcard/file.zip", new RemoteUriAdapter(
                RemoteUri.Stub.asInterface(Crossing.of(served().getUriResolver())))
                .resolve("/sdcard", "file.zip").toString());
    }

    /** SUB's listeners run at once on the binder thread, MAIN's only once the main Looper runs. */
    @Test public void listenersAreServedPerChunkType() throws Exception {
        // Two MAIN listeners, so index 1 can be fetched apart from the default index 0.
        task.addListener(ChunkType.MAIN, new RecordingListener("main0", calls));
        task.addListener(ChunkType.MAIN, new RecordingListener("main1", calls));
        task.addListener(ChunkType.SUB, new RecordingListener("sub0", calls));
        RemoteTask remote = served();
        // Counts are asked by ordinal: 0 for MAIN and 1 for SUB.
        assertEquals(2, remote.getListenerCount(ChunkType.MAIN.ordinal()));
        assertEquals(1, remote.getListenerCount(ChunkType.SUB.ordinal()));
        listener(remote.getListener(ChunkType.MAIN.ordinal())).onStarted(info);
        // getListenerByIndex reaches the second MAIN listener, main1.
        listener(remote.getListenerByIndex(ChunkType.MAIN.ordinal(), 1)).onStarted(info);
        listener(remote.getListener(ChunkType.SUB.ordinal())).onStarted(info);
        // Only SUB has run so far, even though both MAIN calls were made first, because MAIN calls
        // wait on the main Looper.
        assertEquals(List.of("sub0 onStarted 7"), calls);
        // Idling runs the queued MAIN callbacks in the order they were posted, main0 then main1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("sub0 onStarted 7", "main0 onStarted 7", "main1 onStarted 7"), calls);
    }

    /**
     * Typed as ExtendedListener because RemoteTaskListenerAdapter implements it, though the tests
     * use only DownloadListener methods.
     */
    private static ExtendedListener listener(RemoteTaskListener served) {
        return new RemoteTaskListenerAdapter(RemoteTaskListener.Stub.asInterface(Crossing.of(served)));
    }
}
