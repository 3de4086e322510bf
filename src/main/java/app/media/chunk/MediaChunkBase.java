/*
 * Base for media chunks that keeps the load request, track format, selection details and time span
 * given at construction. The given source is stored wrapped in a CountingDataSource, and each
 * chunk takes a load id from the shared LoadIdGenerator counter.
 */
package app.media.chunk;

import loader.MediaChunk;

import loading.LoadIdGenerator;

import androidx.media3.common.Format;

import datasource.CountingDataSource;
import datasource.DataSource;
import datasource.DataSpec;

public abstract class MediaChunkBase implements MediaChunk {

    public final CountingDataSource dataSource;
    public final DataSpec dataSpec;
    public final int trackType;
    public final Format trackFormat;
    public final  int trackSelectionReason;
    public final Object trackSelectionData;
    public final  long startTimeUs;
    public final long endTimeUs;
    public final long loadId;

    public MediaChunkBase(DataSource dataSource, DataSpec dataSpec,
                          int trackType, Format trackFormat,
                          int trackSelectionReason, Object trackSelectionData,
                          long startTimeUs, long endTimeUs) {
        // The field holds the wrapper, not the given source, so every access through it passes
        // through CountingDataSource.
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // getAndIncrement returns the counter's value before advancing it, so this chunk's id is
        // that earlier value.
        this.loadId = LoadIdGenerator.counter.getAndIncrement();
    }
}
