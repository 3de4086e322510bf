package app.math;

import util.ViewUtils;

/** Arithmetic helpers for double values. */
public abstract class DoubleMath {
  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /** Returns whether {@code x} is finite and has no fractional part. */
  public static boolean isInteger(double x) {
    int exponent = Math.getExponent(x);
    boolean result = false;
    // exponents above 1023 mean infinity or NaN
    if (exponent <= 1023) {
      // Zero counts as an integer and skips the bit test.
      if (x != 0.0) {
        ViewUtils.checkArgument("not a normal value", Math.getExponent(x) <= 1023);
        int unbiasedExponent = Math.getExponent(x);
        // For 2.5 the exponent is 1 and the significand with its leading bit has 50 trailing
        // zeros. 52-50=2 > 1, so it is fractional. For 3.0 it is 52-51=1, not greater, so it is an
        // integer.
        long significand = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
        // subnormal values have no implicit leading bit
        if (52 - Long.numberOfTrailingZeros(
                unbiasedExponent == -1023 ? significand << 1 : significand | 0x10000000000000L)
            > Math.getExponent(x)) {
          return result;
        }
      }
      result = true;
    }
    return result;
  }
}
