/*
 * Click listener for a RewardedPremiumDialog picked by action code: 0 posts the UNLOCK_CAT offer
 * event, 1 starts a rewarded video through the view model, and any other code only closes; every
 * case dismisses the dialog.
 */
package app.vellara;

import android.view.View;

import com.landetor.core.inapp.IapPlacement;

import bus.EventBus;

import app.navigation.events.ActivateGlobalInappOfferEvent;

import viewmodel2.RewardedVideoViewModel;

public final class SimpleDialogClickListener implements View.OnClickListener {

    public final int action;
    public final RewardedPremiumDialog dialog;

    public SimpleDialogClickListener(RewardedPremiumDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EventBus.DEFAULT.post(new ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT));
                dialog.dismiss();
                break;
            case 1:
                ((RewardedVideoViewModel) dialog.getViewModel()).showRewardedVideo();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
