package app.media.chunk;

import cursors.NoOpChunkCursor;

/**
 * Steps through a sequence of chunks.
 */
public interface ChunkCursor {
    /**
     * Shared cursor instance for callers that have no chunks to step through.
     */
    NoOpChunkCursor EMPTY = new NoOpChunkCursor();

    long getStartTimeUs();

    long getEndTimeUs();

    boolean next();
}
