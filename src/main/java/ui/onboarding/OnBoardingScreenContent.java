/*
 * A Function2 that captures every argument of an onboarding screen call so the call can be
 * replayed later with a composer. Each invoke forwards the stored modifier, state, booleans, page
 * index, four callbacks and flags, plus the given composer, to H_2.Y, then returns Unit.
 */
package ui.onboarding;

import runtime.Composer;
import runtime.ComposerUtils;

import com.landetor.classes.ui.composable.onboarding.screens.OnBoardingVariantState;
import com.moloco.sdk.internal.publisher.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier2;

public final class OnBoardingScreenContent implements Function2 {
    public final int classId;
    public final Modifier2 modifier;
    public final OnBoardingVariantState state;
    public final boolean showSkip;
    public final int pageIndex;
    public final boolean isFirst;
    public final Function0 onBack;
    public final Function0 onSkip;
    public final Function0 onContinue;
    public final Function0 onClose;
    /**
     * Changed-flag bits from the original call; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OnBoardingScreenContent(Modifier2 modifier, OnBoardingVariantState state, boolean showSkip, int pageIndex, boolean isFirst, Function0 onBack, Function0 onSkip, Function0 onContinue, Function0 onClose, int changedFlags, int defaultFlags, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.state = state;
        this.showSkip = showSkip;
        this.pageIndex = pageIndex;
        this.isFirst = isFirst;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.onContinue = onContinue;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // Arguments go in the constructor's parameter order, with the composer inserted just
        // before the two flag values.
        H_2.Y(this.modifier, this.state, this.showSkip, this.pageIndex, this.isFirst, this.onBack, this.onSkip, this.onContinue, this.onClose, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
