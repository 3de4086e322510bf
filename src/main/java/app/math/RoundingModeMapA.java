/*
 * Maps each RoundingMode ordinal to a case number: UNNECESSARY 1, FLOOR 2, CEILING 3, DOWN 4, UP
 * 5, HALF_EVEN 6, HALF_UP 7, HALF_DOWN 8. The array is sized from RoundingMode.values(), so any
 * ordinal indexes in range.
 */
package app.math;

import java.math.RoundingMode;

/** Lookup table from {@link RoundingMode} ordinals to switch case labels. */
public abstract class RoundingModeMapA {
  public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

  static {
    // Each store has its own try, so a constant missing at run time leaves only its slot at 0 and
    // the rest still fill.
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
