/*
 * Re-invokes PremiumScreen as a composable restart callback. The constructor captures every
 * argument of one PremiumScreen call together with its two change masks, and invoke replays that
 * call with the composer it receives; the second invoke argument is ignored.
 */
package app.tordevan.ui;

import ai.generator.AiProfileViewModel;
import ai.generator.AiHomeViewModel;
import app.compose.ComposerUtils;
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final AiProfileViewModel viewModel;
    public final Function0 onClose;
    public final androidx.lifecycle.G_2 lifecycle;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Integer firstValue;
    public final Integer secondValue;
    public final Integer thirdValue;
    public final RuntimeConstants.premiumState premiumState;
    public final Function0 onPremiumAction;
    public final boolean enabled;
    public final AiHomeViewModel homeViewModel;
    /**
     * Change mask of the captured call; invoke sets bit 0 of it before passing it through
     * updateFlags.
     */
    public final int changed;
    /**
     * Second change mask, passed through updateFlags without setting bit 0.
     */
    public final int changedExtra;

    public ComposeScreenLambda(AiProfileViewModel tordeVanViewModel, Function0 function0, androidx.lifecycle.G_2 g_2, Function0 function02, Function0 function03, Integer num, Integer num2, Integer num3, RuntimeConstants.premiumState premiumstate, Function0 function04, boolean enabled, AiHomeViewModel homeViewModel, int changed, int changedExtra) {
        this.viewModel = tordeVanViewModel;
        this.onClose = function0;
        this.lifecycle = g_2;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.firstValue = num;
        this.secondValue = num2;
        this.thirdValue = num3;
        this.premiumState = premiumstate;
        this.onPremiumAction = function04;
        this.enabled = enabled;
        this.homeViewModel = homeViewModel;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; any other type throws ClassCastException here.
        Y.m_2 composer = (Y.m_2) obj;
        int flags = ComposerUtils.updateFlags(this.changed | 1);
        int extraFlags = ComposerUtils.updateFlags(this.changedExtra);
        boolean enabled = this.enabled;
        AiHomeViewModel homeViewModel = this.homeViewModel;
        // Arguments go in the order the constructor received them, with the composer and the two
        // updated masks last. Reordering the fields or the constructor parameters would hand
        // values to the wrong PremiumScreen parameters.
        PremiumScreensKt.PremiumScreen(this.viewModel, this.onClose, this.lifecycle, this.onPrimary, this.onSecondary, this.firstValue, this.secondValue, this.thirdValue, this.premiumState, this.onPremiumAction, enabled, homeViewModel, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
