/*
 * Captures a title, a volume float, a Song, a selected flag, a select callback and flags, and on
 * invoke passes them with the composer to ActionHandlers.SongItem, returning Unit.
 */
package app.tordevan.ui;

import com.landetor.core.dynamic_features.caltenor.model.Song;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SongItemWrapper implements Function2 {
    public final String title;
    public final float volume;
    public final Song song;
    public final boolean selected;
    public final Function0 onSelect;
    public final int flags;

    public SongItemWrapper(String title, float volume, Song song, boolean selected, Function0 onSelect, int flags) {
        this.title = title;
        this.volume = volume;
        this.song = song;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).intValue();
        // flags has its lowest bit set before Y.d_2.W, so 8 becomes 9; the changed Integer is
        // unboxed and its value discarded.
        int changedBits = Y.d_2.W(flags | 1);
        ActionHandlers.SongItem(title, volume, song, selected, onSelect, composer, changedBits);
        return Unit.INSTANCE;
    }
}
