/*
 * Wraps LambdaSlot.THREE, the ad content slot, in a fixed-key g0.l_2.
 */
package app.composeui;

public abstract class LambdaSlotFour {
    public static final g0.l_2 LAMBDA = new g0.l_2(-547993040, LambdaSlot.THREE, false);
}
