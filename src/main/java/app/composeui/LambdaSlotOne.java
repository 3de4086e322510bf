/*
 * Wraps LambdaSlot.ZERO, the placeholder image slot, in a fixed-key g0.l_2.
 */
package app.composeui;

public abstract class LambdaSlotOne {
    public static final g0.l_2 LAMBDA = new g0.l_2(1634008976, LambdaSlot.ZERO, false);
}
