/*
 * Renders one of six single-action composables, picked by mode, and passes each the captured
 * onAction, the composer and the derived flags. Every branch checks the Integer argument, but only
 * flags derived from changedFlags reach the target, and each returns Unit.
 */
package app.ui.buttons;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiTargetAction implements Function2 {
    public final int mode;
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * The parameters are changedFlags, mode, then onAction, which differs from the field order.
     */
    public MultiTargetAction(int changedFlags, int mode, Function0 onAction) {
        this.mode = mode;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) composerObject;
        Unit result;
        // 0 renders ActionHandlers.buttonAction, 1 ComposeScreensKt.ImageButton, 2
        // SettingsScreenKt.showUpgradePrompt, 3 PromoComposables.showPromo and 4
        // PromoComposables.showRewards. Any other value, such as 5 or -1, renders
        // PromoComposables.showBanner.
        switch (mode) {
            case 0:
                ((Integer) changedObject).intValue();
                // Bit 0 is set on changedFlags before Y.d_2.W, so 6 becomes 7. A null Integer
                // argument throws on intValue.
                int flags = Y.d_2.W(1 | this.changedFlags);
                ActionHandlers.buttonAction(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
            case 1:
                ((Integer) changedObject).intValue();
                flags = Y.d_2.W(1 | this.changedFlags);
                ComposeScreensKt.ImageButton(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
            case 2:
                ((Integer) changedObject).getClass();
                flags = Y.d_2.W(1 | this.changedFlags);
                SettingsScreenKt.showUpgradePrompt(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
            case 3:
                ((Integer) changedObject).intValue();
                flags = Y.d_2.W(1 | this.changedFlags);
                PromoComposables.showPromo(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
            case 4:
                ((Integer) changedObject).intValue();
                flags = Y.d_2.W(1 | this.changedFlags);
                PromoComposables.showRewards(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
            default:
                ((Integer) changedObject).intValue();
                flags = Y.d_2.W(1 | this.changedFlags);
                PromoComposables.showBanner(this.onAction, composer, flags);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
