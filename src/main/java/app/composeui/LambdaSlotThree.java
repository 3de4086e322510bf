/*
 * Wraps LambdaSlot.TWO, the backup offer slot, in a fixed-key g0.l_2.
 */
package app.composeui;

public abstract class LambdaSlotThree {
    public static final g0.l_2 LAMBDA = new g0.l_2(-1252314800, LambdaSlot.TWO, false);
}
