/*
 * Coroutine body run for the onboarding fragment at start. It reads the remote start-ad config and
 * either shows the entry ad or hands Boolean.TRUE to PremiumViewModel.openPaywallWithDelayLiveData
 * through j. invoke first builds a fresh instance bound to the given continuation through create,
 * then runs it at once with Unit.
 */
package app.screens;

import com.landetor.classes.ui.fragment.OnBoardingFragment;

import coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.premium.PremiumViewModel;
import results.ResultChecks;

public final class OnBoardingConfigCheck extends SuspendLambda implements Function2 {
    public final OnBoardingFragment fragment;

    public OnBoardingConfigCheck(OnBoardingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnBoardingConfigCheck(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnBoardingConfigCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, so neither branch runs after an error.
        ResultChecks.throwOnFailure(result);
        OnBoardingFragment fragment = this.fragment;
        if (fragment.getRemoteConfigHelper().getStartAdConfig().showUpOnStart) {
            fragment.showEntryAd();
        } else {
            PremiumViewModel.openPaywallWithDelayLiveData.j(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
