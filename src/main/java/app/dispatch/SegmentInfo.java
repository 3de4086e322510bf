/*
 * Pairs a playlist item or segment with a position and an index, keeping the object as a
 * comparable key. It marks the pair live only when the object is the live subtype and its live
 * field is set; any other object counts as not live.
 */
package app.dispatch;

import app.playlist.PlaylistItem;
import app.playlist.LiveItem;

import app.media.playlist.Segment;
import app.media.playlist.LiveSegment;

public final class SegmentInfo {
    public final Comparable key;
    public final boolean isLive;
    public final long position;
    public final int index;

    public SegmentInfo(PlaylistItem playlistItem, long j, int i) {
        super();
        this.key = playlistItem;
        this.position = j;
        this.index = i;
        this.isLive = playlistItem instanceof LiveItem && ((LiveItem)playlistItem).live;
    }
    public SegmentInfo(Segment segment, long j, int i) {
        super();
        this.key = segment;
        this.position = j;
        this.index = i;
        this.isLive = segment instanceof LiveSegment && ((LiveSegment)segment).live;
    }
}
