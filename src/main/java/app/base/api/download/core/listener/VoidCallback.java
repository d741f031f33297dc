/*
 * A bare signal; RangeCallback and the test callbacks use it to report that something happened.
 */
package app.base.api.download.core.listener;

/** Signals an event that carries no value. */
public interface VoidCallback {
    void onEvent();
}
