/*
 * Implements UriResolver on top of a RemoteUri proxy, forwarding the path and file names. A
 * RemoteException is printed and resolves to null, so callers must handle a null Uri.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.UriResolver;

import android.net.Uri;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.aidl.RemoteUri;

public final class RemoteUriAdapter implements UriResolver {

    private final RemoteUri remote;

    public RemoteUriAdapter(RemoteUri remote) {
        this.remote = remote;
    }

    @Override
    public Uri resolve(String pathname, String filename) {
        try {
            return remote.resolve(pathname, filename);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
