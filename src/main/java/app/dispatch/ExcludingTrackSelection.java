/*
 * Keeps a track choice that moves only when the current track becomes excluded. The index starts
 * at 0 and stays put while that track is allowed. Otherwise it jumps to the highest-indexed track
 * that is not excluded at the current elapsed time. No selection data is given, and the reason is
 * always 0.
 */
package app.dispatch;

import android.os.SystemClock;

import app.media.chunk.ChunkCursor;

import java.util.List;

import app.media.selection.BaseTrackSelection;

import app.media.track.RemoteConfigListenerAdapter;

public final class ExcludingTrackSelection extends BaseTrackSelection {
    public int selectedIndex;

    public ExcludingTrackSelection(RemoteConfigListenerAdapter remoteConfigListenerAdapter, int[] iArr) {
        super(remoteConfigListenerAdapter, iArr);
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelectedTrack(long j, long j2, long j3, List list, ChunkCursor[] chunkCursorArr) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!isExcluded(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // Scans from the last index down. With length 4 and tracks 3 and 1 excluded, the choice
        // becomes 2. If every track is excluded, the scan finds nothing and it throws.
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isExcluded(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            }
        }
        throw new IllegalStateException();
    }
}
