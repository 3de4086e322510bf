/*
 * Start-up coroutine body for the onboarding fragment that gates the paywall signal. When the
 * remote start-ad config asks for an ad, it shows the entry ad. Otherwise it first calls
 * showGoProOnStart and hands Boolean.TRUE to PremiumViewModel.openPaywallWithDelayLiveData through
 * j only when that call returns false.
 */
package app.screens;

import com.landetor.classes.ui.fragment.OnBoardingFragment;

import coroutines.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.premium.PremiumViewModel;
import results.ResultChecks;

public final class OnBoardingGatedCheck extends SuspendLambda implements Function2 {
    public final OnBoardingFragment fragment;

    public OnBoardingGatedCheck(OnBoardingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnBoardingGatedCheck(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnBoardingGatedCheck) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result before either branch runs.
        ResultChecks.throwOnFailure(result);
        OnBoardingFragment fragment = this.fragment;
        if (fragment.getRemoteConfigHelper().getStartAdConfig().showUpOnStart) {
            fragment.showEntryAd();
        } else {
            // A true return ends the body here, so the paywall signal is not sent.
            if (fragment.showGoProOnStart()) {
                return Unit.INSTANCE;
            }
            PremiumViewModel.openPaywallWithDelayLiveData.j(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
