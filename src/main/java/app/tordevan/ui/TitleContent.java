/*
 * Calls ActionHandlers.TitleBar again with a captured title, click callback and icon flag whenever
 * it is invoked as a two-argument Kotlin function.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean showIcon;
    public final int flags;

    public TitleContent(String title, Function0 onClick, boolean showIcon, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.showIcon = showIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object param2) {
        // Bit 0 of the stored flags is forced on, so 2 becomes 3. The first argument is cast to
        // Y.m_2, and the second argument is ignored.
        int changed = Y.d_2.W(flags | 1);
        Function0 onClick = this.onClick;
        boolean showIcon = this.showIcon;
        ActionHandlers.TitleBar(title, onClick, showIcon, (Y.m_2) p1, changed);
        return Unit.INSTANCE;
    }
}
