/*
 * Captures a click callback, two long values and two flag ints, and on invoke forwards them with
 * the composer to ActionHandlers.GeneratorScreen, returning Unit.
 */
package app.tordevan.ui;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GeneratorScreenWrapper implements Function2 {
    public final Function0 onClick;
    public final long startDelay;
    public final long endDelay;
    public final int flags;
    public final int extraFlags;

    public GeneratorScreenWrapper(Function0 onClick, long startDelay, long endDelay, int flags, int extraFlags) {
        this.onClick = onClick;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).getClass();
        // The changed Integer is only touched through getClass, which throws on null, and its
        // value is unused. Only flags gets its lowest bit set before Y.d_2.W; extraFlags reaches
        // GeneratorScreen unchanged as the last argument.
        int changedBits = Y.d_2.W(flags | 1);
        long endDelay = this.endDelay;
        int extraFlags = this.extraFlags;
        ActionHandlers.GeneratorScreen(onClick, startDelay, endDelay, composer, changedBits, extraFlags);
        return Unit.INSTANCE;
    }
}
