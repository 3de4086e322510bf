/*
 * Holds one set of callbacks, two booleans, a title resource and a flag word, and draws either
 * ActionHandlers.ActionBar or ActionHandlers.ActionSheet from them when invoked. The stored kind
 * chooses which. Both handlers receive the same arguments in the same order, followed by the first
 * call argument cast to Y.m_2.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiScreenContent implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isEnabled;
    public final Function0 onCancel;
    public final boolean isVisible;
    public final Function0 onOpen;
    public final int titleRes;
    public final Function0 onSkip;
    public final int flags;

    /**
     * kind is the last constructor parameter, while the other values are forwarded to the chosen
     * handler in the order they appear here.
     */
    public AiScreenContent(Function0 onClick, Function0 onDismiss, Function0 onConfirm, boolean isEnabled, Function0 onCancel, boolean isVisible, Function0 onOpen, int titleRes, Function0 onSkip, int flags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isEnabled = isEnabled;
        this.onCancel = onCancel;
        this.isVisible = isVisible;
        this.onOpen = onOpen;
        this.titleRes = titleRes;
        this.onSkip = onSkip;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o_2) {
        switch (this.kind) {
            case 0: {
                int changed = Y.d_2.W(flags | 1);
                ActionHandlers.ActionBar(onClick, onDismiss, onConfirm, isEnabled, onCancel, isVisible, onOpen, titleRes, onSkip, (Y.m_2) o, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, for example 1 or -1, goes to ActionSheet. Both branches set
            // bit 0 of flags before passing it through Y.d_2.W.
            default: {
                int changed = Y.d_2.W(flags | 1);
                ActionHandlers.ActionSheet(onClick, onDismiss, onConfirm, isEnabled, onCancel, isVisible, onOpen, titleRes, onSkip, (Y.m_2) o, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
