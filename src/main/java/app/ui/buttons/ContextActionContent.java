/*
 * Renders one of two coin dialogs from the same captured enabled flag, click and dismiss actions
 * and three resource Integers. The type of the constructor's seventh argument fixes the mode: an
 * l0.r_2 sets mode 0 and renders BuyCoinsDialog, and a Context sets mode 1 and renders
 * CoinsDialog. Either value lands in the shared host field and is cast back in invoke.
 */
package app.ui.buttons;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextActionContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function0 onClick;
    public final Integer titleRes;
    public final Integer subtitleRes;
    public final Integer iconRes;
    public final Function0 onDismiss;
    /**
     * Typed Object so it can hold either argument type. Passing a literal null for it makes the
     * constructor call ambiguous, so a cast is needed to choose the mode.
     */
    public final Object host;
    public final int changedFlags;
    public ContextActionContent(boolean enabled, Function0 onClick, Integer titleRes, Integer subtitleRes, Integer iconRes, Function0 onDismiss, l0.r_2 modifier, int changedFlags) {
        this.mode = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.onDismiss = onDismiss;
        this.host = modifier;
        this.changedFlags = changedFlags;
    }
    public ContextActionContent(boolean enabled, Function0 onClick, Integer titleRes, Integer subtitleRes, Integer iconRes, Function0 onDismiss, Context context, int changedFlags) {
        this.mode = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.onDismiss = onDismiss;
        this.host = context;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).getClass();
        // The flags are computed once before the switch, because both dialogs take the same value:
        // changedFlags with bit 0 set, passed through Y.d_2.W.
        int flags = Y.d_2.W(1 | changedFlags);
        switch (mode) {
            case 0:
                ComposeScreensKt.BuyCoinsDialog(enabled, onClick, titleRes, subtitleRes, iconRes, onDismiss, (l0.r_2) host, composer, flags);
                break;
            default:
                ComposeScreensKt.CoinsDialog(enabled, onClick, titleRes, subtitleRes, iconRes, onDismiss, (Context) host, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
