/*
 * Combines two ints into a long, and their order matters: the test's prev * 1000 + next gives 3004
 * for 3 and 4.
 */
package app.base.api.download.core.strategy;

/** Gives a long value for a pair of ints. */
public interface LongValueProvider {
    long getValue(int prev, int next);
}
