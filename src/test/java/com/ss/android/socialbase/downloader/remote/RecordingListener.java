/*
 * Records each listener callback as one line in a list the test owns, so a test can check a whole
 * event sequence with a single assertEquals. Every override forwards to record with its event name
 * and passes null when the event has no exception. The nested Extended subclass adds onExtended
 * the same way.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.exception.DownloadException;
import app.base.api.download.core.listener.DownloadListener;
import app.base.api.download.core.listener.ExtendedListener;
import app.base.api.download.core.model.DownloadInfo;

import java.util.List;

/** Test helper: a DownloadListener that writes each event it gets, with its info, to a list. */
class RecordingListener implements DownloadListener {

    /** The same, with onExtended. */
    static final class Extended extends RecordingListener implements ExtendedListener {
        Extended(String name, List<String> calls) {
            super(name, calls);
        }

        /**
         * Only an ExtendedListener has this method, so a plain RecordingListener never logs this
         * event.
         */
        @Override public void onExtended(DownloadInfo info) {
            record("onExtended", info, null);
        }
    }

    private final String name;
    private final List<String> calls;

    RecordingListener(String name, List<String> calls) {
        this.name = name;
        // The test's own list is stored, not a copy, so entries appear there as events arrive.
        this.calls = calls;
    }

    /**
     * Writes the name, event and info id, then for a non-null ex its error code and message, e.g.
     * "l onError 7 1001 java.io.IOException: reset". info must not be null, since its id is always
     * read.
     */
    void record(String event, DownloadInfo info, DownloadException ex) {
        calls.add(name + " " + event + " " + info.getId()
                + (ex == null ? "" : " " + ex.getErrorCode() + " " + ex.getMessage()));
    }

    @Override public void onCreated(DownloadInfo info) {
        record("onCreated", info, null);
    }

    @Override public void onPrepared(DownloadInfo info) {
        record("onPrepared", info, null);
    }

    @Override public void onStarted(DownloadInfo info) {
        record("onStarted", info, null);
    }

    @Override public void onProgress(DownloadInfo info) {
        record("onProgress", info, null);
    }

    @Override public void onCompleted(DownloadInfo info) {
        record("onCompleted", info, null);
    }

    @Override public void onFailed(DownloadInfo info) {
        record("onFailed", info, null);
    }

    @Override public void onPaused(DownloadInfo info) {
        record("onPaused", info, null);
    }

    @Override public void onRetry(DownloadInfo info) {
        record("onRetry", info, null);
    }

    @Override public void onResult(DownloadInfo info, DownloadException ex) {
        record("onResult", info, ex);
    }

    @Override public void onStop(DownloadInfo info, DownloadException ex) {
        record("onStop", info, ex);
    }

    @Override public void onError(DownloadInfo info, DownloadException ex) {
        record("onError", info, ex);
    }
}
