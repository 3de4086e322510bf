/*
 * Click listener whose int code picks the response. Code 0 sends a back press to the
 * HomeFragmentBS activity, and 1 calls HomeFragmentBS.handleMenuClick. Any other code posts
 * NoPayloadEvent20 to the premiumEventLiveData of the PremiumViewModel behind a
 * FavoritesFragmentBS.
 */
package app.evvator.ui;

import android.view.View;

import com.landetor.common.ui.base.BaseFragment;

import com.landetor.bird_sounds.ui.fragment.FavoritesFragmentBS;
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS;

import app.ui.premium.PremiumViewModel;

import app.navigation.events.NoPayloadEvent20;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    /**
     * The fragment has to match the type that onClick casts it to for the given action. The casts
     * are unchecked and throw ClassCastException on a mismatch.
     */
    public MenuClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((HomeFragmentBS) this.fragment).requireActivity().onBackPressed();
                return;
            case 1:
                ((HomeFragmentBS) this.fragment).handleMenuClick();
                return;
            default:
                ((PremiumViewModel) ((FavoritesFragmentBS) this.fragment).viewModel$delegate.getValue()).premiumEventLiveData.postEvent(NoPayloadEvent20.INSTANCE);
                return;
        }
    }
}
