/*
 * Converts a value between the unit selected by unitType and a shared base. toBase multiplies by
 * that unit's factor and fromBase divides by the same factor, so the two are inverses up to
 * floating-point rounding. Types 26 and 27 also add an offset, and their fromBase cases undo it.
 * unitType is fixed at construction, and both methods branch on it on every call.
 */
package fifthgroup;

import units.conversion.UnitConverter;

/**
 * Linear factors per unitType; any value outside 0 to 28 falls to the default factor.
 */
public final class FifthGroupConverter extends UnitConverter {
    /**
     * Not checked here. An out-of-range value such as 29 still round-trips, since both defaults
     * share one factor.
     */
    public final int unitType;

    public FifthGroupConverter(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public final double toBase(double value) {
        switch (this.unitType) {
            // Example: toBase(2) gives 2000000, and fromBase(2000000) gives 2 back.
            case 0: return value * 1000000.0d;
            case 1: return value * 35.2739619d;
            case 2: return value * 2.20462262d;
            case 3: return value * 0.001102311310924388d;
            case 4: return value * 0.157473044d;
            case 5: return value * 0.056869027d;
            case 6: return value * 44.253728957d;
            case 7: return value * 0.737562149d;
            case 8: return value * 0.001340483d;
            case 9: return value * 0.001d;
            // Types 10, 17, 23 and 25 use factor 1, so both methods return the value unchanged.
            case 10: return value * 1.0d;
            case 11: return value * 9.86923266716E-6d;
            case 12: return value * 1.0E-5d;
            case 13: return value * 7.50061561303E-4d;
            case 14: return value * 2.95299830714E-4d;
            case 15: return value * 0.004014742d;
            case 16: return value * 0.1019716212978d;
            case 17: return value * 1.0d;
            case 18: return value * 0.02088545632547d;
            case 19: return value * 1.450378911491E-4d;
            case 20: return value * 3.28084d;
            case 21: return value * 3.6d;
            case 22: return value * 1.943844d;
            case 23: return value * 1.0d;
            case 24: return value * 2.2369356d;
            case 25: return value * 1.0d;
            // Offset conversion, not a pure factor: 100 gives 212 and 0 gives 32.
            case 26: return (value * 1.8d) + 32.0d;
            // Adds a fixed offset only: 0 gives 273.15.
            case 27: return value + 273.15d;
            case 28: return value * 1.14155251142E-6d;
            // Example: 24 gives 24 * 0.04166666 = 0.99999984.
            default: return value * 0.04166666d;
        }
    }

    @Override
    public final double fromBase(double value) {
        switch (this.unitType) {
            // Each factor is nonzero, so no case divides by zero. A factor under 1, as in type 9,
            // enlarges the value here: 0.005 gives 5.
            case 0: return value / 1000000.0d;
            case 1: return value / 35.2739619d;
            case 2: return value / 2.20462262d;
            case 3: return value / 0.001102311310924388d;
            case 4: return value / 0.157473044d;
            case 5: return value / 0.056869027d;
            case 6: return value / 44.253728957d;
            case 7: return value / 0.737562149d;
            case 8: return value / 0.001340483d;
            case 9: return value / 0.001d;
            case 10: return value / 1.0d;
            case 11: return value / 9.86923266716E-6d;
            case 12: return value / 1.0E-5d;
            case 13: return value / 7.50061561303E-4d;
            case 14: return value / 2.95299830714E-4d;
            case 15: return value / 0.004014742d;
            case 16: return value / 0.1019716212978d;
            case 17: return value / 1.0d;
            case 18: return value / 0.02088545632547d;
            case 19: return value / 1.450378911491E-4d;
            case 20: return value / 3.28084d;
            case 21: return value / 3.6d;
            case 22: return value / 1.943844d;
            case 23: return value / 1.0d;
            case 24: return value / 2.2369356d;
            case 25: return value / 1.0d;
            // Reverses case 26: 212 gives back 100.
            case 26: return (value - 32.0d) / 1.8d;
            // Undoes case 27 of toBase: 273.15 gives 0.
            case 27: return value - 273.15d;
            case 28: return value / 1.14155251142E-6d;
            // Uses the same factor as the default of toBase, so 0.99999984 comes back to 24 up to
            // rounding.
            default: return value / 0.04166666d;
        }
    }
}
