/*
 * Stores three int arguments and a flags value, and when invoked with a composer and a changed
 * Integer, forwards them to ActionHandlers.InfoItem and returns Unit.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIntWrapper implements Function2 {
    public final int titleRes;
    public final int iconRes;
    public final int descRes;
    public final int flags;

    public ComposableIntWrapper(int titleRes, int iconRes, int descRes, int flags) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.descRes = descRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).intValue();
        // The changed Integer is unboxed and its value discarded; flags gets its lowest bit set
        // before going through Y.d_2.W, so flags 4 becomes 5.
        int changedBits = Y.d_2.W(flags | 1);
        ActionHandlers.InfoItem(titleRes, iconRes, descRes, composer, changedBits);
        return Unit.INSTANCE;
    }
}
