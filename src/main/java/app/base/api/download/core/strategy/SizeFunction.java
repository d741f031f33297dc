/*
 * Converts a long to an int size; the examples divide a byte count by 1024, so 4096 gives 4.
 */
package app.base.api.download.core.strategy;

/** Maps a long input to a size. */
public interface SizeFunction {
    int sizeOf(long input);
}
