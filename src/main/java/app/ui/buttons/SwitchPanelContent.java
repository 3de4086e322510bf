/*
 * Holds one switch panel's arguments: an enabled flag, a Function1 toggle, an l0.r_2, an alpha and
 * three long timings. It replays them into SwitchPanel each time it is called with a composer and
 * an Integer.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambda that renders {@link SubscriptionComposablesKt#SwitchPanel}. */
public final class SwitchPanelContent implements Function2 {
    public final boolean enabled;
    public final Function1 onToggle;
    public final l0.r_2 style;
    public final float alpha;
    /**
     * The three longs keep constructor order and reach SwitchPanel in that same order, so swapping
     * two constructor arguments swaps the timings.
     */
    public final long durationMs;
    public final long delayMs;
    public final long timeoutMs;
    public final int changedFlags;

    public SwitchPanelContent(boolean enabled, Function1 onToggle, l0.r_2 style, float alpha, long durationMs,
            long delayMs, long timeoutMs, int changedFlags) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.style = style;
        this.alpha = alpha;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.timeoutMs = timeoutMs;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).getClass();
        // Forces recomposition of the wrapped composable.
        int flags = Y.d_2.W(this.changedFlags | 1);
        // With changedFlags 4 the panel gets Y.d_2.W(5). A null Integer argument throws on
        // getClass first.
        SubscriptionComposablesKt.SwitchPanel(enabled, onToggle, style, alpha, durationMs, delayMs, timeoutMs, composer, flags);
        return Unit.INSTANCE;
    }
}
