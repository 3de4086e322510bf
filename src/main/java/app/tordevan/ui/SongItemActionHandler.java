/*
 * Acts as a two-argument Compose callback that calls ActionHandlers.SongListItemRow again for one
 * song. It forwards the song, its view model, the enabled flag and the five callbacks captured at
 * construction, together with the Composer. flags is ORed with 1 and passed through Y.d_2.W, while
 * extra is forwarded untouched as the last argument. The second callback argument is cast to
 * Number and ignored, and Unit is returned.
 */
package app.tordevan.ui;

import ai.generator.MyWorksViewModel;

import androidx.compose.runtime.Composer;

import app.imageload.ActionHandlers;

import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SongItemActionHandler implements Function2 {
    public final SongListItem song;
    public final Function1 onSelect;
    public final Function1 onPlay;
    public final MyWorksViewModel songViewModel;
    public final boolean isEnabled;
    public final Function1 onShare;
    public final Function2 onAction;
    public final Function0 onDismiss;
    public final int flags;
    /**
     * Passed last, after the computed flags, without the bit-setting or Y.d_2.W step that flags
     * goes through.
     */
    public final int extra;

    public SongItemActionHandler(SongListItem song, Function1 onSelect, Function1 onPlay, MyWorksViewModel songViewModel, boolean isEnabled, Function1 onShare, Function2 onAction, Function0 onDismiss, int flags, int extra) {
        this.song = song;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.songViewModel = songViewModel;
        this.isEnabled = isEnabled;
        this.onShare = onShare;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Example: flags of 4 becomes 5 before Y.d_2.W, and a flags of 5 stays 5. The field itself
        // is never changed.
        int changedFlags = Y.d_2.W(this.flags | 1);
        Function1 onShare = this.onShare;
        Function0 onDismiss = this.onDismiss;
        int i = this.extra;
        ActionHandlers.SongListItemRow(this.song, this.onSelect, this.onPlay, this.songViewModel, this.isEnabled, onShare, this.onAction, onDismiss, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
