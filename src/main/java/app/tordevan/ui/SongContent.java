/*
 * Calls ActionHandlers.SongCard again with a captured song, id and flag word. The first call
 * argument is cast to Y.m_2, the second is ignored, and bit 0 of the flags is forced on.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import com.landetor.core.dynamic_features.caltenor.model.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SongContent implements Function2 {
    public final Song song;
    public final long songId;
    public final int flags;

    public SongContent(Song song, long songId, int flags) {
        this.song = song;
        this.songId = songId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object param2) {
        int changed = Y.d_2.W(flags | 1);
        ActionHandlers.SongCard(song, songId, (Y.m_2) p1, changed);
        return Unit.INSTANCE;
    }
}
