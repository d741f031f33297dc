/*
 * Each test wraps a recording lambda in its wrapper, exposes it through Crossing, and calls it
 * through the matching adapter. It then checks the shared calls list for what arrived on the
 * served side.
 */
package com.ss.android.socialbase.downloader.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.api.download.core.listener.StringListCallback;

import com.ss.android.socialbase.downloader.aidl.RemoteIntPair;
import com.ss.android.socialbase.downloader.aidl.RemoteStringList;
import com.ss.android.socialbase.downloader.aidl.RemoteVoidCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callbacks that a task does not hold, each served by its wrapper and called by its adapter. */
@RunWith(RobolectricTestRunner.class)
public class CallbackWrapperTest {

    /**
     * Fresh for each test, because JUnit makes a new instance per test method; it records what the
     * served callback received.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * 3 and 10 must arrive as "3/10"; if marshalling swapped the ints, the record would read
     * "10/3".
     */
    @Test public void intPairKeepsTheOrderOfItsInts() {
        new RemoteIntPairAdapter(RemoteIntPair.Stub.asInterface(Crossing.of(new IntPairCallbackWrapper(
                (downloaded, total) -> calls.add(downloaded + "/" + total))))).onProgress(3, 10);
        assertEquals(List.of("3/10"), calls);
    }

    @Test public void stringList() {
        StringListCallback list = new RemoteStringListAdapter(RemoteStringList.Stub.asInterface(
                Crossing.of(new StringListCallbackWrapper(new StringListCallback() {
                    @Override public void onResult(List<String> list) {
                        calls.addAll(list);
                    }
                    @Override public boolean isEnabled() {
                        return true;
                    }
                }))));
        list.onResult(List.of("a", "b"));
        // isEnabled is a separate transaction, and its true answer comes back in the reply parcel.
        assertTrue(list.isEnabled());
        assertEquals(List.of("a", "b"), calls);
    }

    @Test public void voidCallback() {
        new RemoteVoidAdapter(RemoteVoidCallback.Stub.asInterface(
                Crossing.of(new VoidCallbackWrapper(() -> calls.add("event"))))).onEvent();
        assertEquals(List.of("event"), calls);
    }
}
