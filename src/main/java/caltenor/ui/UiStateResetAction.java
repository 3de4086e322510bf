/*
 * No-argument callback over one MutableState that makes a state change chosen by caseIndex. Most
 * cases write true, false or null into the state, either directly or through helper methods on
 * HomeFragment, HomeScreenContent and ActionHandlers, and these cases return Unit. Only two cases
 * read instead of writing: 15 returns a new DpOffset moved 95 down and clamped at zero, and 19
 * returns the favorite songs as a new list. Neither writes back to the state.
 */
package caltenor.ui;

import com.dalravik.caltenor.HomeFragment;
import com.dalravik.caltenor.HomeScreenContent;
import com.landetor.core.dynamic_features.caltenor.model.SongListItem;

import app.tordevan.ui.ActionHandlers;

import units.DpOffset;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiStateResetAction implements Function0 {
    // Selects which state update this action performs
    public final int caseIndex;
    /**
     * Cases 15 and 19 cast what they read, to DpOffset and to a List of SongListItem, so a state
     * of another type throws ClassCastException there. The writing cases do not check its type.
     */
    public final MutableState state;

    public UiStateResetAction(int caseIndex, MutableState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Several indices have the same effect: 2, 5 and 6 all call HomeScreenContent.setToggle
        // with true, and 3, 9 and 12 all write false.
        switch (this.caseIndex) {
            case 0:
                HomeFragment.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 1:
                HomeScreenContent.setToggle(this.state, false);
                return Unit.INSTANCE;
            case 2:
                HomeScreenContent.setToggle(this.state, true);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                HomeScreenContent.setToggle(this.state, true);
                return Unit.INSTANCE;
            case 6:
                HomeScreenContent.setToggle(this.state, true);
                return Unit.INSTANCE;
            case 7:
                HomeScreenContent.setToggle(this.state, false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Cases 14 and 16 clear the state to null instead of writing a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                // Subtracts 95 from the stored offset and clamps at 0; for example, 120 gives 25,
                // and 60 gives -35, which is raised to 0. A NaN value is not clamped, because
                // Float.compare ranks NaN above 0.
                float offset = ((DpOffset) this.state.getValue()).value - 95;
                float floor = 0;
                if (Float.compare(offset, floor) < 0) {
                    offset = floor;
                }
                return new DpOffset(offset);
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                // Copies, in order, only the items whose getFavorite is true; an empty source
                // gives an empty list, and a null state value throws NullPointerException at the
                // loop.
                Iterable<SongListItem> iterable = (List) this.state.getValue();
                ArrayList list = new ArrayList<>();
                for (SongListItem songListItem : iterable) {
                    if (songListItem.getFavorite()) {
                        list.add(songListItem);
                    }
                }
                return list;
            case 20:
                ActionHandlers.updateFlag(this.state, false);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                HomeScreenContent.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any index not listed, including 29 and above or a negative one, writes false.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
