/*
 * A yes-or-no check with no input, answered by its implementer.
 */
package app.base.api.download.core.listener;

/** A condition that a download waits on. */
public interface ConditionCallback {
    boolean check();
}
