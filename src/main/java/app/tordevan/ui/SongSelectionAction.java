/*
 * Handles choosing a song as a zero-argument action: it passes the song to onSelect, then asks the
 * view model to play it, and returns Unit. The index picks a switch branch, but both branches run
 * the same two steps in the same order.
 */
package app.tordevan.ui;

import ai.generator.MyWorksViewModel;

import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SongSelectionAction implements Function0 {
    public final int index;
    public final Function1 onSelect;
    public final SongListItem song;
    public final MyWorksViewModel songViewModel;

    public SongSelectionAction(Function1 onSelect, SongListItem song, MyWorksViewModel songViewModel, int index) {
        this.index = index;
        this.onSelect = onSelect;
        this.song = song;
        this.songViewModel = songViewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // onSelect runs before playSong, so if it throws, playback is never started.
                onSelect.invoke(song);
                songViewModel.playSong(song);
                return Unit.INSTANCE;
            default:
                onSelect.invoke(song);
                songViewModel.playSong(song);
                return Unit.INSTANCE;
        }
    }
}
