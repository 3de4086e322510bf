/*
 * Walks a list of segments as a chunk cursor. next() advances an index that starts before the
 * first segment. Start and end times of the current segment are offset by a base time, so they can
 * be read only after next() has returned true.
 */
package app.dispatch;

import app.media.chunk.ChunkCursor;

import app.media.playlist.Segment;

import java.util.List;
import java.util.NoSuchElementException;

public final class SegmentChunkIterator implements ChunkCursor {
    public long index = -1;
    public final long baseTimeUs;
    public final long lastIndex;
    public final List segments;

    public SegmentChunkIterator(long j, List list) {
        this.lastIndex = list.size() - 1;
        this.baseTimeUs = j;
        this.segments = list;
    }

    @Override // app.media.chunk.ChunkCursor
    public final long getEndTimeUs() {
        long j = this.index;
        if (j < 0 || j > this.lastIndex) {
            throw new NoSuchElementException();
        }
        Segment segment = (Segment)this.segments.get((int)j);
        long j2 = this.baseTimeUs;
        // Base 1,000,000 with a segment starting at 2,000,000 and lasting 500,000 gives an end of
        // 3,500,000. Once next() has moved past lastIndex, or on an empty list where lastIndex is
        // -1, both getters throw.
        return j2 + segment.startUs + segment.durationUs;
    }

    @Override // app.media.chunk.ChunkCursor
    public final long getStartTimeUs() {
        long j = this.index;
        if (j < 0 || j > this.lastIndex) {
            throw new NoSuchElementException();
        }
        return this.baseTimeUs + ((Segment)this.segments.get((int)j)).startUs;
    }

    @Override // app.media.chunk.ChunkCursor
    public final boolean next() {
        long j = this.index + 1;
        this.index = j;
        return !(j > this.lastIndex);
    }
}
