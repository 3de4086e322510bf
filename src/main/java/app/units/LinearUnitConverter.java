/*
 * Converts values between a unit and a base unit with one linear factor chosen by the unit code:
 * toBase multiplies by it and fromBase divides by it, so fromBase(toBase(x)) returns x up to
 * double rounding. For example unit 7 maps 2 to 0.0508 and back to 2, and unit 16 maps 3 to 3072.
 * Codes 3, 8, 18 and 26 use factor 1, codes 7 and 10 share 0.0254, and any code outside 0 to 28,
 * negatives included, uses 10.
 */
package app.units;

import units.conversion.UnitConverter;

public final class LinearUnitConverter extends UnitConverter {
    /**
     * Fixed at construction; it selects the matching case in both methods, so a factor changed in
     * one switch must change in the other to keep them inverse.
     */
    public final int unit;

    public LinearUnitConverter(int unit) {
        this.unit = unit;
    }

    @Override // units.conversion.UnitConverter
    public final double fromBase(double d) {
        switch (this.unit) {
            case 0:
                return d / 1.505625d;
            case 1:
                return d / 0.0625d;
            case 2:
                return d / 0.062734376d;
            case 3:
                return d;
            case 4:
                // Cases 4 and 6 hold the factor in a local first; the result is the same as d /
                // 0.75 and d / 15.
                double d2 = 0.75d;
                return d / d2;
            case 5:
                return d / 0.7528125d;
            case 6:
                double d3 = 15.0d;
                return d / d3;
            case 7:
                return d / 0.0254d;
            case 8:
                return d;
            case 9:
                return d / 0.001d;
            case 10:
                return d / 0.0254d;
            case 11:
                // 8388608 is 2 to the 23rd, so fromBase(8388608) gives exactly 1.
                return d / 8388608.0d;
            case 12:
                return d / 1048576.0d;
            case 13:
                return d / 0.0078125d;
            case 14:
                return d / 0.0009765625d;
            case 15:
                return d / 8192.0d;
            case 16:
                return d / 1024.0d;
            case 17:
                return d / 8.0d;
            case 18:
                return d;
            case 19:
                // 7.450581E-9 is a rounded decimal, so fromBase(1) comes out near 1.342E8 rather
                // than a round number.
                return d / 7.450581E-9d;
            case 20:
                return d / 9.31323E-10d;
            case 21:
                return d / 7.629394531E-6d;
            case 22:
                return d / 9.53674316E-7d;
            case 23:
                return d / 1.0E-11d;
            case 24:
                return d / 1.0E-9d;
            case 25:
                return d / 0.01d;
            case 26:
                return d / 1.0d;
            case 27:
                return d / 10000.0d;
            case 28:
                return d / 1000000.0d;
            default:
                return d / 10.0d;
        }
    }

    @Override // units.conversion.UnitConverter
    public final double toBase(double d) {
        switch (this.unit) {
            case 0:
                return d * 1.505625d;
            case 1:
                return d * 0.0625d;
            case 2:
                return d * 0.062734376d;
            case 3:
                return d;
            case 4:
                double d2 = 0.75d;
                return d * d2;
            case 5:
                return d * 0.7528125d;
            case 6:
                double d3 = 15.0d;
                return d * d3;
            case 7:
                return d * 0.0254d;
            case 8:
                return d;
            case 9:
                return d * 0.001d;
            case 10:
                return d * 0.0254d;
            case 11:
                return d * 8388608.0d;
            case 12:
                return d * 1048576.0d;
            case 13:
                return d * 0.0078125d;
            case 14:
                return d * 0.0009765625d;
            case 15:
                return d * 8192.0d;
            case 16:
                return d * 1024.0d;
            case 17:
                return d * 8.0d;
            case 18:
                return d;
            case 19:
                return d * 7.450581E-9d;
            case 20:
                return d * 9.31323E-10d;
            case 21:
                return d * 7.629394531E-6d;
            case 22:
                return d * 9.53674316E-7d;
            case 23:
                // Factors this small shrink results far below the input; e.g. toBase(5) for unit
                // 23 is 5E-11.
                return d * 1.0E-11d;
            case 24:
                return d * 1.0E-9d;
            case 25:
                return d * 0.01d;
            case 26:
                return d * 1.0d;
            case 27:
                return d * 10000.0d;
            case 28:
                return d * 1000000.0d;
            default:
                return d * 10.0d;
        }
    }
}
