package caltenor.ui;

import ai.generator.AiHomeViewModel;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavHostController;

import com.landetor.core.events.AppEventsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Navigation actions picked by kind. The view model is read at invoke time, not captured at
 * construction.
 */
public final class FooterNavLambda implements Function0 {

    public final int kind;
    public final NavHostController navigator;
    public final ViewModelLazy viewModel;

    public FooterNavLambda(NavHostController navigator, ViewModelLazy viewModel, int kind) {
        this.kind = kind;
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
                    navigator.navigate(MyWorksArgs.INSTANCE, (kotlin.jvm.functions.Function1) new NavGraphLambda(6));
                    ((AiHomeViewModel) viewModel.getValue()).logEvent("ai_footer", new AppEventsHelper.ParameterObject("btn", "creations"));
                    return Unit.INSTANCE;
                }
            case 1:
                ((AiHomeViewModel) viewModel.getValue()).getAdsManager().finish();
                // The ads manager's finish() is called before popBackStack(), while this screen is
                // still current.
                navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                {
                    // Unlike kind 0, this navigates with no options lambda.
                    navigator.navigate(AccountDetailsArgs.INSTANCE, null, null);
                    ((AiHomeViewModel) viewModel.getValue()).logEvent("ai_profile", new AppEventsHelper.ParameterObject("btn", "account_details"));
                    return Unit.INSTANCE;
                }
        }
    }
}
