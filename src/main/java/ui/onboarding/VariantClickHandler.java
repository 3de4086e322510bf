/*
 * A click callback that does nothing when disabled and otherwise picks one of two callbacks. Type
 * 4 always accepts. Other types decline unless the variant state is NoBoarding, in which case they
 * accept.
 */
package ui.onboarding;

import com.landetor.classes.ui.composable.onboarding.screens.OnBoardingVariantState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VariantClickHandler implements Function0 {
    public final boolean enabled;
    public final int type;
    public final OnBoardingVariantState variantState;
    public final Function0 onAccept;
    public final Function0 onDecline;

    public VariantClickHandler(boolean enabled, int type, OnBoardingVariantState variantState, Function0 onAccept, Function0 onDecline) {
        this.enabled = enabled;
        this.type = type;
        this.variantState = variantState;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Disabled clicks still return Unit, so callers get the same result either way.
        if (this.enabled) {
            // Type 4 takes priority over the variant state.
            if (this.type == 4) {
                this.onAccept.invoke();
            } else if (this.variantState != OnBoardingVariantState.NoBoarding) {
                this.onDecline.invoke();
            } else {
                this.onAccept.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
