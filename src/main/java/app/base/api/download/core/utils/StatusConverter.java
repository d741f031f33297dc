/*
 * Static helpers on a non-instantiable class that turn ints from the binder back into ChunkType.
 */
package app.base.api.download.core.utils;

import app.base.api.download.core.constants.ChunkType;

public final class StatusConverter {

    private StatusConverter() {
    }

    /** The ChunkType whose ordinal is value, or null where there is none. */
    public static ChunkType toChunkType(int value) {
        ChunkType[] types = ChunkType.values();
        // With two constants, 0 gives MAIN, 1 gives SUB, and -1 or 2 give null instead of an index
        // exception.
        return value >= 0 && value < types.length ? types[value] : null;
    }
}
