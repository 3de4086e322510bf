/*
 * Converts between a unit chosen by n and a common base using one constant factor per unit. toBase
 * multiplies by the factor and fromBase divides by the same factor, so the two are inverses up to
 * floating-point rounding. Values 0 to 10 select listed factors, and any other n, including a
 * negative one, falls through to the default factor.
 */
package app.units3;

import units.conversion.UnitConverter;

public final class UnitScale extends UnitConverter {
    public final int n;

    public UnitScale(int n) {
        this.n = n;
    }

    @Override
    public final double toBase(double d) {
        double a;
        // Example with n = 9: toBase(2) is 86400 x 2 = 172800, and fromBase(172800) returns 2
        // again.
        switch (this.n) {
            case 0:
                a = 127132.8001974 * d;
                return a;
            case 1:
                a = 2.282446532374E7 * d;
                return a;
            case 2:
                a = 30511.87204724 * d;
                return a;
            case 3:
                a = 2.196854787303E8 * d;
                return a;
            case 4:
                a = 543.4396505653 * d;
                return a;
            case 5:
                a = 8.64E7 * d;
                return a;
            case 6:
                // Cases 6 and 8 share the factor 8.64E10, so those two values of n convert
                // identically.
                a = 8.64E10 * d;
                return a;
            case 7:
                a = 1.217304817266E8 * d;
                return a;
            case 8:
                a = 8.64E10 * d;
                return a;
            case 9:
                a = 86400.0 * d;
                return a;
            case 10:
                // A factor of 1 leaves the value unchanged in both directions.
                a = d * 1.0;
                return a;
            default:
                // The default covers n = 11 and every value outside 0 to 10.
                a = 4708.622229301 * d;
                return a;
        }
    }

    @Override
    public final double fromBase(double d) {
        double a;
        // Each case here must use the same factor as toBase for that n, or round trips stop
        // returning the original value.
        switch (this.n) {
            case 0:
                a = d / 127132.8001974;
                return a;
            case 1:
                a = d / 2.282446532374E7;
                return a;
            case 2:
                a = d / 30511.87204724;
                return a;
            case 3:
                a = d / 2.196854787303E8;
                return a;
            case 4:
                a = d / 543.4396505653;
                return a;
            case 5:
                a = d / 8.64E7;
                return a;
            case 6:
                a = d / 8.64E10;
                return a;
            case 7:
                a = d / 1.217304817266E8;
                return a;
            case 8:
                a = d / 8.64E10;
                return a;
            case 9:
                a = d / 86400.0;
                return a;
            case 10:
                a = d / 1.0;
                return a;
            default:
                a = d / 4708.622229301;
                return a;
        }
    }
}
