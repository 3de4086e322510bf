/*
 * Converts a value between a category's primary unit and one of 30 units, chosen by the index
 * passed to the constructor. toBase multiplies by that index's factor and fromBase divides by the
 * same factor, so calling one and then the other returns the input up to floating-point rounding.
 * Both switch statements must list the same factor for each case; changing one without the other
 * breaks that round trip. No factor is zero, so neither method divides by zero.
 */
package fourthgroup;

import units.conversion.UnitConverter;

/**
 * Ids 91 to 120, each a fixed factor against the category's primary unit: toBase multiplies and
 * fromBase divides. Any value outside 0 to 28 falls to the default case.
 */
public final class FourthGroupConverter extends UnitConverter {
    /**
     * Index into both switches. Values 0 to 28 pick a case, and every other value, negative ones
     * included, takes the default factor. It is fixed at construction, so one instance always
     * converts one unit.
     */
    public final int unitType;

    public FourthGroupConverter(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public final double toBase(double value) {
        // Example: with unitType 2, toBase(10.0) returns 32.808399, and fromBase(32.808399)
        // divides by the same factor and returns 10.0.
        switch (this.unitType) {
            // Lengths (ids 91 to 102): meters are the primary unit.
            case 0: return value * 100.0d;
            case 1: return value * 10.0d;
            case 2: return value * 3.2808399d;
            case 3: return value * 39.3700787d;
            case 4: return value * 0.001d;
            case 5: return value * 1.0d;
            case 6: return value * 1000000.0d;
            case 7: return value * 6.21371E-4d;
            case 8: return value * 1000.0d;
            case 9: return value * 1.0E9d;
            case 10: return value * 5.39956803455723E-4d;
            case 11: return value * 1.0936133d;
            // Magnetic flux (ids 103 to 114): webers are the primary unit.
            case 12: return value * 1.0E8d;
            case 13: return value * 100000.0d;
            // Cases 12, 14 and 15 share one factor, and cases 20, 22 and 23 share another, so
            // those indexes give identical results.
            case 14: return value * 1.0E8d;
            case 15: return value * 1.0E8d;
            case 16: return value * 100.0d;
            case 17: return value * 1000000.0d;
            case 18: return value * 1000.0d;
            case 19: return value * 10000.0d;
            case 20: return value * 1.0d;
            case 21: return value * 7957747.1545d;
            case 22: return value * 1.0d;
            case 23: return value * 1.0d;
            // Mass (ids 115 to 120, continued in FifthGroupConverter): kilograms are the primary unit.
            case 24: return value * 100.0d;
            case 25: return value * 1000.0d;
            case 26: return value * 1.0d;
            case 27: return value * 9.84206527611E-4d;
            case 28: return value * 0.001d;
            // The default is the sixth mass unit, id 120, and it also catches any unitType outside
            // 0 to 28.
            default: return value * 1.0E9d;
        }
    }

    @Override
    public final double fromBase(double value) {
        switch (this.unitType) {
            case 0: return value / 100.0d;
            case 1: return value / 10.0d;
            case 2: return value / 3.2808399d;
            case 3: return value / 39.3700787d;
            case 4: return value / 0.001d;
            case 5: return value / 1.0d;
            case 6: return value / 1000000.0d;
            case 7: return value / 6.21371E-4d;
            case 8: return value / 1000.0d;
            case 9: return value / 1.0E9d;
            case 10: return value / 5.39956803455723E-4d;
            case 11: return value / 1.0936133d;
            case 12: return value / 1.0E8d;
            case 13: return value / 100000.0d;
            case 14: return value / 1.0E8d;
            case 15: return value / 1.0E8d;
            case 16: return value / 100.0d;
            case 17: return value / 1000000.0d;
            case 18: return value / 1000.0d;
            case 19: return value / 10000.0d;
            case 20: return value / 1.0d;
            case 21: return value / 7957747.1545d;
            case 22: return value / 1.0d;
            case 23: return value / 1.0d;
            case 24: return value / 100.0d;
            case 25: return value / 1000.0d;
            case 26: return value / 1.0d;
            case 27: return value / 9.84206527611E-4d;
            case 28: return value / 0.001d;
            // For any unitType outside 0 to 28 this divides by 1.0E9, which matches the default of
            // toBase.
            default: return value / 1.0E9d;
        }
    }
}
