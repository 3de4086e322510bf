package caltenor.ui;

import analytics2.KeyValuePair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.HomeViewModel;

/**
 * Navigation actions picked by kind. The view model is read at invoke time, not captured at
 * construction.
 */
public final class FooterNavLambda implements Function0 {

    public final int kind;
    public final w3.T navigator;
    public final androidx.lifecycle.x0_2 viewModel;

    public FooterNavLambda(w3.T navigator, androidx.lifecycle.x0_2 viewModel, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0 opens My Works, kind 1 closes the screen, any other kind opens
     * account details; navigation events are logged.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Navigation runs before the event is logged, so a throw while navigating
                    // skips the "creations" event.
                    navigator.q(MyWorksArgs.INSTANCE, new NavOptionsLambda(6));
                    ((HomeViewModel) viewModel.getValue()).logEvent("ai_footer", new KeyValuePair("btn", "creations"));
                    return Unit.INSTANCE;
                }
            case 1:
                ((HomeViewModel) viewModel.getValue()).getAdsManager().finish();
                // The ads manager's finish() is called before navigator.u(), while this screen is
                // still current.
                navigator.u();
                return Unit.INSTANCE;
            default:
                {
                    // Unlike kind 0, this goes through w3.y_2.t rather than navigator.q, with no
                    // options lambda.
                    w3.y_2.t(navigator, AccountDetailsArgs.INSTANCE, null, 6);
                    ((HomeViewModel) viewModel.getValue()).logEvent("ai_profile", new KeyValuePair("btn", "account_details"));
                    return Unit.INSTANCE;
                }
        }
    }
}
