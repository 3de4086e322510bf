/*
 * Captures the full argument list of ActionHandlers.SongListItemRow, a song list item, seven
 * callbacks, playing and loading flags, a position, two view models and two flag words, and
 * replays it with the composer given to invoke, returning Unit.
 */
package app.tordevan.ui;

import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import ai.generator.TordeVanViewModel;
import ai.generator.PermissionViewModel;
import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SongListItemWrapper implements Function2 {
    public final SongListItem item;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final boolean isPlaying;
    public final Function0 onStop;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final int position;
    public final Function0 onMore;
    public final TordeVanViewModel uiState;
    public final PermissionViewModel pageState;
    public final int flags;
    public final int extraFlags;

    public SongListItemWrapper(SongListItem item, Function0 onPlay, Function0 onPause, Function0 onShare, Function0 onDelete, boolean isPlaying, Function0 onStop, boolean isLoading, Function0 onRetry, int position, Function0 onMore, TordeVanViewModel uiState, PermissionViewModel pageState, int flags, int extraFlags) {
        this.item = item;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.isPlaying = isPlaying;
        this.onStop = onStop;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.position = position;
        this.onMore = onMore;
        this.uiState = uiState;
        this.pageState = pageState;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).intValue();
        // Only flags gets its lowest bit set; for flags 16 the value sent through Y.d_2.W is 17.
        int changedBits = Y.d_2.W(this.flags | 1);
        // extraFlags also goes through Y.d_2.W, but without the added bit, and is passed as the
        // final argument after changedBits.
        int extraChangedBits = Y.d_2.W(extraFlags);
        // The argument order must match SongListItemRow's parameters exactly, since several
        // neighbouring ones share the Function0 type and a swap would still compile.
        ActionHandlers.SongListItemRow(item, onPlay, onPause, onShare, onDelete, isPlaying, onStop, this.isLoading, onRetry, position, onMore, uiState, pageState, composer, changedBits, extraChangedBits);
        return Unit.INSTANCE;
    }
}
