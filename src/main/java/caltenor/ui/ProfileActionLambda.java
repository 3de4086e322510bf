/*
 * Reads the held ViewModelLazy as AiHomeViewModel for kind 0 and as AuthViewModel for every kind
 * except 0 and 1. The lazy must therefore hold the type the chosen kind expects, or the cast
 * fails. Kind 1 never reads the view model.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ai.generator.AuthViewModel;
import ai.generator.AiHomeViewModel;

import com.landetor.core.communication.InterFragmentCommunicationModel;
import com.landetor.core.communication.viewevents.PremiumUserEvents;

/**
 * Lambda holding the profile actions: requesting a subscription purchase or signing out.
 */
public final class ProfileActionLambda implements Function0 {

    public final int kind;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public ProfileActionLambda(androidx.lifecycle.ViewModelLazy viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // While the ads manager reports isShown, kind 0 posts nothing, so a tap during
                    // that time is dropped, not queued.
                    if (((AiHomeViewModel) viewModel.getValue()).getAdsManager().isShown()) {
                        return Unit.INSTANCE;
                    }
                    InterFragmentCommunicationModel.Companion.getGoProFromPromoNotification().postValue(PremiumUserEvents.GoProFromFooter.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 posts the same GoProFromFooter event as kind 0 but skips the ads
                    // check.
                    InterFragmentCommunicationModel.Companion.getGoProFromPromoNotification().postValue(PremiumUserEvents.GoProFromFooter.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1 clears the account through the auth helper's sign-out
            // routine.
            default:
                ((AuthViewModel) this.viewModel.getValue()).getFirebaseAuthHelper().clearAccountOnSignOut();
                return Unit.INSTANCE;
        }
    }
}
