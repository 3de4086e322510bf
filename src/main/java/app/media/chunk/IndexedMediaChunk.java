package app.media.chunk;

import androidx.media3.common.Format;

import datasource.DataSource;
import datasource.DataSpec;

import java.util.Objects;

/**
 * A chunk that also knows its position in the chunk sequence. Its track type is always 1.
 */
public abstract class IndexedMediaChunk extends MediaChunkBase {

    public final long chunkIndex;

    /**
     * @param dataSource         The source from which the data should be loaded.
     * @param dataSpec           Defines the data to be loaded.
     * @param trackFormat        See {@link #trackFormat}.
     * @param trackSelectionReason See {@link #trackSelectionReason}.
     * @param trackSelectionData See {@link #trackSelectionData}.
     * @param startTimeUs        The start time of the chunk.
     * @param endTimeUs          The end time of the chunk.
     * @param chunkIndex         The index of the chunk.
     */
    public IndexedMediaChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        // Every indexed chunk passes track type 1 to the base.
        super(dataSource, dataSpec, /* type= */ 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        // Runs after super has stored the format. A null format still throws, so the chunk is
        // never returned.
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }
}
