/*
 * Listener groups of a DownloadTask, sent across the binder as ordinals, so MAIN is 0 and SUB is
 * 1; reordering the constants changes what every number means.
 */
package app.base.api.download.core.constants;

/**
 * The types a task keeps its listeners under. Callers across the binder name a type by its
 * ordinal. SUB's listeners are served on the binder thread, every other type's on the main thread.
 */
public enum ChunkType {
    MAIN,
    SUB
}
