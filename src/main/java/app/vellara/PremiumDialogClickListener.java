/*
 * One click listener shared by the buttons of a FullscreenPremiumDialogFragment, picked by action
 * code. 0 posts an in-app offer event for IapPlacement.UNLOCK_CAT, 1 to 3 start a rewarded video
 * through the dialog's view model, and every action ends by dismissing the dialog.
 */
package app.vellara;

import android.view.View;

import com.landetor.core.inapp.IapPlacement;

import bus.EventBus;

import app.navigation.events.ActivateGlobalInappOfferEvent;

import viewmodel2.RewardedVideoViewModel;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final int action;
    public final FullscreenPremiumDialogFragment dialog;

    public PremiumDialogClickListener(FullscreenPremiumDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The event goes out on the default EventBus before the dialog closes.
                EventBus.DEFAULT.post(new ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT));
                dialog.dismiss();
                break;
            case 1:
                ((RewardedVideoViewModel)dialog.getViewModel()).showRewardedVideo();
                dialog.dismiss();
                break;
            case 2:
                ((RewardedVideoViewModel)dialog.getViewModel()).showRewardedVideo();
                dialog.dismiss();
                break;
            case 3:
                ((RewardedVideoViewModel)dialog.getViewModel()).showRewardedVideo();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
