/*
 * One click listener reused across the go-pro screen's views, with kind picking the action on the
 * bound GlobalGoProFragment. Kinds 0 and 2 leave the screen, kind 1 and any unlisted kind run the
 * primary action, and kinds 3 to 8 select one of three offers.
 */
package app.screens;

import android.view.View;

import com.landetor.classes.ui.fragment.GlobalGoProFragment;

import navigation.NavigationUtils;
import app.state.SharedUiState;

public final class GlobalGoProClickListener implements View.OnClickListener {
    public final int kind;
    public final GlobalGoProFragment fragment;

    public GlobalGoProClickListener(GlobalGoProFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // The user-back flag is set first, so it already reads true while v() runs.
                    SharedUiState.doBackPressByUser = true;
                    NavigationUtils.findNavController(fragment).v();
                    return;
                }
            case 1:
                fragment.onPrimaryAction();
                return;
            case 2:
                SharedUiState.doBackPressByUser = true;
                fragment.closeScreen();
                return;
            case 3:
                fragment.selectFirstOffer();
                return;
            // Each offer has two kinds, for example 3 and 4 both select the first offer, so two
            // views can share one action.
            case 4:
                fragment.selectFirstOffer();
                return;
            case 5:
                fragment.selectSecondOffer();
                return;
            case 6:
                fragment.selectSecondOffer();
                return;
            case 7:
                fragment.selectThirdOffer();
                return;
            case 8:
                fragment.selectThirdOffer();
                return;
            default:
                fragment.onPrimaryAction();
                return;
        }
    }
}
