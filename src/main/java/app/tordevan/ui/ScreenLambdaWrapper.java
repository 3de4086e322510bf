/*
 * Holds a payload, an action callback, a secondary value and flags, and on invoke renders one of
 * three composables chosen by kind: 0 gives ScreenModelContent, 1 gives MessageContent, and any
 * other value gives SpecialOfferBanner.
 */
package app.tordevan.ui;

import ai.generator.ScreenModel;
import app.imageload.ActionHandlers;
import app.ui.buttons.SubscriptionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdaWrapper implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final Object onSecondary;
    public final int flags;
    public final Object payload;

    /**
     * With this constructor kind comes from the caller and must be 0 or 1, since other values
     * reach the banner branch, which casts both payload and onSecondary to String.
     */
    public ScreenLambdaWrapper(Object payload, Function0 onAction, Function0 onSecondary, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2 and stores two strings for the banner; onSecondary is typed Object so it can
     * hold either a String or a Function0.
     */
    public ScreenLambdaWrapper(String payload, String onSecondary, Function0 onAction, int flags) {
        this.kind = 2;
        this.payload = payload;
        this.onSecondary = onSecondary;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Y.m_2 composer = (Y.m_2) composerValue;
        Integer changed = (Integer) changedValue;
        switch (kind) {
            case 0:
                {
                    changed.intValue();
                    int changedBits = Y.d_2.W(flags | 1);
                    ActionHandlers.ScreenModelContent((ScreenModel) payload, onAction, (Function0) onSecondary, composer, changedBits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.intValue();
                    int changedBits = Y.d_2.W(flags | 1);
                    ActionHandlers.MessageContent((String) payload, onAction, (Function0) onSecondary, composer, changedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch touches the changed Integer with getClass instead of unboxing
                    // it; in every branch its value is unused and flags gets its lowest bit set,
                    // so 2 becomes 3.
                    changed.getClass();
                    int changedBits = Y.d_2.W(flags | 1);
                    SubscriptionComposablesKt.SpecialOfferBanner((String) payload, (String) onSecondary, onAction, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
