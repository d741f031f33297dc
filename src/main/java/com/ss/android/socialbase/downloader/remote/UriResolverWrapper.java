/*
 * Exposes a local UriResolver as a RemoteUri stub, returning whatever Uri the wrapped resolver
 * builds from the path and file names, including null.
 */
package com.ss.android.socialbase.downloader.remote;

import app.base.api.download.core.listener.UriResolver;

import android.net.Uri;

import com.ss.android.socialbase.downloader.aidl.RemoteUri;

public final class UriResolverWrapper extends RemoteUri.Stub {

    private final UriResolver resolver;

    public UriResolverWrapper(UriResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Uri resolve(String pathname, String filename) {
        return resolver.resolve(pathname, filename);
    }
}
