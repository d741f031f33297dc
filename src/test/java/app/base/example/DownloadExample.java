/*
 * Runs one end-to-end session over the download binder API and prints each side's view. It
 * configures a DownloadTask with four callbacks and one listener per ChunkType, serves it through
 * DownloadTaskWrapper, then reaches it only through RemoteTask proxies and the Remote*Adapter
 * classes. Every binder handed back passes through cross before asInterface, so calls are
 * marshalled through Parcels instead of reaching the local object directly. Lines starting
 * "served" come from the task's callbacks and lines starting "client" from the calling side. The
 * MAIN listener's line appears only after the main Looper is idled at the end.
 */
package app.base.example;

import static org.robolectric.Shadows.shadowOf;

import app.base.api.download.core.constants.ChunkType;
import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.model.DownloadInfo;
import app.base.api.download.core.model.DownloadTask;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteCondition;
import com.ss.android.socialbase.downloader.aidl.RemoteProgress;
import com.ss.android.socialbase.downloader.aidl.RemoteSize;
import com.ss.android.socialbase.downloader.aidl.RemoteTask;
import com.ss.android.socialbase.downloader.aidl.RemoteTaskListener;
import com.ss.android.socialbase.downloader.aidl.RemoteUri;
import com.ss.android.socialbase.downloader.remote.DownloadTaskWrapper;
import com.ss.android.socialbase.downloader.remote.RemoteConditionAdapter;
import com.ss.android.socialbase.downloader.remote.RemoteProgressAdapter;
import com.ss.android.socialbase.downloader.remote.RemoteSizeAdapter;
import com.ss.android.socialbase.downloader.remote.RemoteTaskListenerAdapter;
import com.ss.android.socialbase.downloader.remote.RemoteUriAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: serves a DownloadTask through DownloadTaskWrapper and uses it as another
 * process would, so that every call crosses a Parcel. Robolectric stands in for Android. Run it
 * with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadExample {

    @Test
    public void run() throws Exception {
        // The serving side: a task with a few callbacks and a listener of each thread kind.
        DownloadTask task = new DownloadTask(new DownloadInfo(1, "https://example.com/app.apk"));
        // The client's 4096 gives 4096 / 1024 = 4. The cast truncates, so 1500 would give 1.
        task.setSizeFunction(input -> {
            System.out.println("served: sizeOf(" + input + ")");
            return (int) (input / 1024);
        });
        // Always true, so the client's check() prints true.
        task.setConditionCallback(() -> {
            System.out.println("served: check()");
            return true;
        });
        // Joins path and name after a file scheme. The client receives a Uri built on this side
        // and parcelled across.
        task.setUriResolver((pathname, filename) -> {
            System.out.println("served: resolve(" + pathname + ", " + filename + ")");
            return Uri.parse("file://" + pathname + "/" + filename);
        });
        // Needs a non-null error because it reads its code; the client below sends 1004.
        task.setProgressCallback((info, ex, percent) -> System.out.println("served: progress "
                + info.getUrl() + " " + percent + "%, error " + ex.getErrorCode()));
        // One listener per type, so each thread path prints once: SUB during the binder call, MAIN
        // once the Looper runs.
        task.addListener(ChunkType.MAIN, new PrintingListener("MAIN listener"));
        task.addListener(ChunkType.SUB, new PrintingListener("SUB listener"));

        // The calling side: only binders reach it.
        RemoteTask remote = RemoteTask.Stub.asInterface(cross(new DownloadTaskWrapper(task)));
        // Comes back as a new DownloadInfo with id 1 and the same url. It is then reused as the
        // argument to the calls below, so each of those sends it through a Parcel again.
        DownloadInfo info = remote.getInfo();
        System.out.println("client: info " + info.getId() + " " + info.getUrl());
        // The getter returns the served callback's binder. cross plus asInterface turns it into a
        // proxy, and the adapter restores the local interface, so this prints 4.
        System.out.println("client: sizeOf(4096) = " + new RemoteSizeAdapter(
                RemoteSize.Stub.asInterface(cross(remote.getSizeFunction()))).sizeOf(4096));
        // The answer comes back in the reply parcel, so this prints the served lambda's true.
        System.out.println("client: check() = " + new RemoteConditionAdapter(
                RemoteCondition.Stub.asInterface(cross(remote.getConditionCallback()))).check());
        // Sends /sdcard and app.apk across; the printed Uri is the one the served resolver built,
        // rebuilt on this side from the reply.
        System.out.println("client: resolve = " + new RemoteUriAdapter(
                RemoteUri.Stub.asInterface(cross(remote.getUriResolver()))).resolve("/sdcard", "app.apk"));
        // With a null cause the message is null, so only code 1004 and percent 50 matter to the
        // served printout.
        new RemoteProgressAdapter(RemoteProgress.Stub.asInterface(cross(remote.getProgressCallback())))
                .onCallback(info, new DownloadException(1004, null), 50);
        // Ordinals stand for the type across the binder; one listener of each kind was added, so
        // this prints 1 and 1.
        System.out.println("client: MAIN listeners " + remote.getListenerCount(ChunkType.MAIN.ordinal())
                + ", SUB listeners " + remote.getListenerCount(ChunkType.SUB.ordinal()));
        // Takes the first MAIN listener. Its onCompleted prints nothing yet, because MAIN
        // listeners are posted to the main Looper.
        listener(remote.getListener(ChunkType.MAIN.ordinal())).onCompleted(info);
        // The SUB listener prints during this call, so its line comes before the MAIN one.
        listener(remote.getListener(ChunkType.SUB.ordinal())).onStarted(info);
        System.out.println("client: running the main Looper");
        // Idling Robolectric's main Looper runs the posted MAIN callback, so "MAIN listener
        // onCompleted" prints last.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns a served listener binder into a local listener whose every call crosses a Parcel.
     */
    private static RemoteTaskListenerAdapter listener(RemoteTaskListener served) {
        return new RemoteTaskListenerAdapter(RemoteTaskListener.Stub.asInterface(cross(served)));
    }

    /** A binder that only forwards transactions, as one from another process would arrive. */
    private static IBinder cross(IInterface served) {
        // Keeps the target binder. The anonymous Binder below has no attached interface, so
        // Stub.asInterface finds no local object and builds a proxy.
        final IBinder binder = served.asBinder();
        return new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                // Passes code, data, reply and flags through unchanged, so the served stub
                // unmarshals exactly what the proxy wrote and its reply flows back.
                return binder.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Prints every event with its name, so the output shows which listener ran and in what order.
     */
    private static final class PrintingListener implements DownloadListener {
        private final String name;

        PrintingListener(String name) {
            this.name = name;
        }

        private void print(String event, DownloadInfo info) {
            System.out.println("served: " + name + " " + event + " " + info.getUrl());
        }

        @Override public void onCreated(DownloadInfo info) {
            print("onCreated", info);
        }
        @Override public void onPrepared(DownloadInfo info) {
            print("onPrepared", info);
        }
        @Override public void onStarted(DownloadInfo info) {
            print("onStarted", info);
        }
        @Override public void onProgress(DownloadInfo info) {
            print("onProgress", info);
        }
        @Override public void onCompleted(DownloadInfo info) {
            print("onCompleted", info);
        }
        @Override public void onFailed(DownloadInfo info) {
            print("onFailed", info);
        }
        @Override public void onPaused(DownloadInfo info) {
            print("onPaused", info);
        }
        @Override public void onRetry(DownloadInfo info) {
            print("onRetry", info);
        }
        /**
         * Reads the error's code, so these three events need a non-null exception.
         */
        @Override public void onResult(DownloadInfo info, DownloadException ex) {
            print("onResult " + ex.getErrorCode(), info);
        }
        @Override public void onStop(DownloadInfo info, DownloadException ex) {
            print("onStop " + ex.getErrorCode(), info);
        }
        @Override public void onError(DownloadInfo info, DownloadException ex) {
            print("onError " + ex.getErrorCode(), info);
        }
    }
}
