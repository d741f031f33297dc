/*
 * Sends every listener event through the full remote path and checks what the local listener
 * receives. remote() wraps a listener in MainThreadListenerWrapper, passes it through Crossing.of
 * and a stub proxy, and RemoteTaskListenerAdapter turns that proxy back into an ExtendedListener
 * on the sending side. With mainThread false, events are recorded before each call returns. With
 * mainThread true, they are posted to the main looper and appear only after the test idles it.
 */
package com.ss.android.socialbase.downloader.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.listener.ExtendedListener;
import app.base.api.download.core.model.DownloadInfo;

import android.os.Looper;

import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** RemoteTaskListenerAdapter on one side of a binder, MainThreadListenerWrapper on the other. */
@RunWith(RobolectricTestRunner.class)
public class ListenerTest {

    private final DownloadInfo info = new DownloadInfo(7, "https://example.com/file.zip");
    private final List<String> calls = new ArrayList<>();

    private static RemoteTaskListener remote(DownloadListener listener, boolean mainThread) {
        return RemoteTaskListener.Stub.asInterface(
                Crossing.of(new MainThreadListenerWrapper(listener, mainThread)));
    }

    @Test public void everyEventArrivesWithItsInfoAndException() {
        ExtendedListener sender = new RemoteTaskListenerAdapter(
                remote(new RecordingListener.Extended("l", calls), false));
        DownloadException ex = new DownloadException(1001, new IOException("reset"));
        sender.onCreated(info);
        sender.onPrepared(info);
        sender.onStarted(info);
        sender.onProgress(info);
        sender.onCompleted(info);
        sender.onFailed(info);
        sender.onPaused(info);
        sender.onRetry(info);
        sender.onExtended(info);
        // The three exception events carry code 1001, and the recorded message is the cause's
        // toString, "java.io.IOException: reset", so code and message both survive the crossing.
        sender.onResult(info, ex);
        sender.onStop(info, ex);
        sender.onError(info, ex);
        assertEquals(List.of("l onCreated 7", "l onPrepared 7", "l onStarted 7", "l onProgress 7",
                "l onCompleted 7", "l onFailed 7", "l onPaused 7", "l onRetry 7", "l onExtended 7",
                "l onResult 7 1001 java.io.IOException: reset",
                "l onStop 7 1001 java.io.IOException: reset",
                "l onError 7 1001 java.io.IOException: reset"), calls);
    }

    /** Posted events keep their order; onExtended is dropped for a plain DownloadListener. */
    @Test public void onExtendedReachesOnlyAnExtendedListener() {
        ExtendedListener toPlain = new RemoteTaskListenerAdapter(
                remote(new RecordingListener("plain", calls), true));
        ExtendedListener toExtended = new RemoteTaskListenerAdapter(
                remote(new RecordingListener.Extended("extended", calls), true));
        // Sent first, but to a plain listener, so it leaves no entry.
        toPlain.onExtended(info);
        toExtended.onExtended(info);
        toPlain.onCompleted(info);
        // Nothing is recorded until the posted messages run here, and they run in the order they
        // were sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("extended onExtended 7", "plain onCompleted 7"), calls);
    }

    @Test public void getHashIsTheListenersHash() throws Exception {
        DownloadListener listener = new RecordingListener("l", calls);
        // The hash must match the listener's hashCode in both delivery modes.
        assertEquals(listener.hashCode(), remote(listener, true).getHash());
        assertEquals(listener.hashCode(), remote(listener, false).getHash());
    }
}
