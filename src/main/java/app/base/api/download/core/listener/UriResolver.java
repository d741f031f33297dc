/*
 * Turns a path and a file name, such as /sdcard and file.zip, into one Uri.
 */
package app.base.api.download.core.listener;

import android.net.Uri;

/** Resolves a path and file name to a Uri. */
public interface UriResolver {
    Uri resolve(String pathname, String filename);
}
