/*
 * Adapts a stored set of arguments to a two-argument composable call that forwards them unchanged
 * to ActionHandlers.renderContent, together with the composer and adjusted flags.
 */
package app.ui.buttons;

import app.imageload.ActionHandlers;
import ai.generator.AiHomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int index;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final long duration;
    public final AiHomeViewModel viewModel;
    /**
     * Flag bits supplied at construction; invoke always sets bit 0 before passing them through
     * Y.d_2.W.
     */
    public final int changed;

    public ContentLambda(int index, Function0 onClick, Function0 onDismiss, long duration, AiHomeViewModel viewModel, int changed) {
        this.index = index;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.duration = duration;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed, so a non-Integer there throws ClassCastException. The
        // flags passed on come from the stored changed value with bit 0 forced on, e.g. 4 becomes
        // 5 before W.
        int updateChangedFlags = Y.d_2.W(this.changed | 1);
        int index = this.index;
        Function0 onClick = this.onClick;
        Function0 onDismiss = this.onDismiss;
        ActionHandlers.renderContent(index, onClick, onDismiss, this.duration, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
