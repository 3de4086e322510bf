/*
 * Handles a request for a similar song from a list item. It first clears showState, then either
 * starts creation or shows a short toast and calls onUnavailable. Creation means calling onSelect
 * with the item and then createSimilarSong with the item and onResult. Free uses are checked
 * before premium status, so a positive freeUses starts creation even for a non-premium user.
 */
package app.tordevan.ui;

import android.content.Context;
import android.widget.Toast;

import ai.generator.MyWorksViewModel;
import app.imageload.ActionHandlers;
import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SongSelectAction implements Function0 {
    public final int freeUses;
    public final Function1 onSelect;
    public final SongListItem songListItem;
    public final MyWorksViewModel similarSongViewModel;
    public final Function2 onResult;
    public final boolean isPremium;
    public final Context context;
    public final Function0 onUnavailable;
    public final int premiumUses;
    public final Y.Y_2 showState;

    public SongSelectAction(int freeUses, Function1 function1, SongListItem songListItem, MyWorksViewModel similarSongViewModel, Function2 function2, boolean isPremium, Context context, Function0 function0, int premiumUses, Y.Y_2 showState) {
        this.freeUses = freeUses;
        this.onSelect = function1;
        this.songListItem = songListItem;
        this.similarSongViewModel = similarSongViewModel;
        this.onResult = function2;
        this.isPremium = isPremium;
        this.context = context;
        this.onUnavailable = function0;
        this.premiumUses = premiumUses;
        this.showState = showState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActionHandlers.setFlag(this.showState, false);
        Function1 function1 = this.onSelect;
        SongListItem songListItem = this.songListItem;
        MyWorksViewModel similarSongViewModel = this.similarSongViewModel;
        Function2 function2 = this.onResult;
        // Example: freeUses 2 starts creation at once. With freeUses 0 and isPremium true,
        // premiumUses must be above 0. With freeUses 0 and isPremium false, the toast is always
        // shown.
        if (this.freeUses > 0) {
            function1.invoke(songListItem);
            similarSongViewModel.createSimilarSong(songListItem, function2);
        } else if (this.isPremium) {
            if (this.premiumUses > 0) {
                function1.invoke(songListItem);
                similarSongViewModel.createSimilarSong(songListItem, function2);
            } else {
                Context context = this.context;
                // Toast duration 0 is Toast.LENGTH_SHORT. Each of the two branches that cannot
                // create shows its own string resource before calling onUnavailable.
                Toast.makeText(context, context.getString(2132018559), 0).show();
                this.onUnavailable.invoke();
            }
        } else {
            Context context2 = this.context;
            Toast.makeText(context2, context2.getString(2132018150), 0).show();
            this.onUnavailable.invoke();
        }
        return Unit.INSTANCE;
    }
}
