/*
 * Passes the captured song list item to a one-argument callback each time it is invoked, then
 * returns Unit.
 */
package app.tordevan.ui;

import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SongItemClick implements Function0 {
    public final int kind;
    public final Function1 onSongClick;
    public final SongListItem item;

    public SongItemClick(Function1 onSongClick, SongListItem item, int kind) {
        this.kind = kind;
        this.onSongClick = onSongClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Both branches make the identical call, so kind does not change behavior. The item is
        // fixed at construction, so repeated clicks pass the same object each time.
        switch (this.kind) {
            case 0:
                this.onSongClick.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onSongClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
