/*
 * Filters are handed one: they may send it a list and read isEnabled for their own answer.
 */
package app.base.api.download.core.listener;

import java.util.List;

/** Receives a list of strings, while it is enabled. */
public interface StringListCallback {
    void onResult(List<String> list);

    boolean isEnabled();
}
