/*
 * Wraps LambdaSlot.ONE, the consent dialog slot, in a fixed-key g0.l_2.
 */
package app.composeui;

public abstract class LambdaSlotTwo {
    public static final g0.l_2 LAMBDA = new g0.l_2(-1956636560, LambdaSlot.ONE, false);
}
