/*
 * Converts a double between one unit and its category's primary unit, with the unit picked once by
 * an index given to the constructor. toBase and fromBase switch on that same index and use the
 * same factor, one multiplying and the other dividing. So fromBase applied to the result of toBase
 * gives back the input, up to floating-point rounding. Instances share no state, and nothing
 * changes after construction.
 */
package sixthgroup;

import units.conversion.UnitConverter;

/**
 * Ids 151 to 180, each a fixed factor against the category's primary unit: toBase multiplies and
 * fromBase divides. Any value outside 0 to 28 falls to the default case.
 */
public final class SixthGroupConverter extends UnitConverter {
    /**
     * Final, so an instance converts the same unit for its whole life; both switches read it.
     */
    public final int unitType;

    public SixthGroupConverter(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public final double toBase(double value) {
        switch (this.unitType) {
            // Time (ids 151 to 160, after century and day in FifthGroupConverter): hours are the
            // primary unit.
            case 0: return value * 1.14155251142E-5d;
            // A factor of 1.0 leaves the value unchanged in both directions; case 19 does the
            // same.
            case 1: return value * 1.0d;
            case 2: return value * 3.6E9d;
            // With unitType 3, toBase(0.5) gives 1800000.0, and fromBase(1800000.0) gives 0.5
            // again.
            case 3: return value * 3600000.0d;
            case 4: return value * 60.0d;
            case 5: return value * 0.00136895463d;
            case 6: return value * 3.6E12d;
            case 7: return value * 3600.0d;
            case 8: return value * 0.00595238d;
            case 9: return value * 1.14155251142E-4d;
            // Volume (ids 161 to 178): liters are the primary unit.
            case 10: return value * 0.0353146667d;
            case 11: return value * 61.0237441d;
            case 12: return value * 0.001d;
            case 13: return value * 0.219969157d;
            case 14: return value * 35.1950652d;
            case 15: return value * 1.75975326d;
            case 16: return value * 0.879876628d;
            case 17: return value * 56.3121043d;
            case 18: return value * 168.936313d;
            case 19: return value * 1.0d;
            case 20: return value * 1000.0d;
            case 21: return value * 4.22675284d;
            case 22: return value * 0.264172052d;
            case 23: return value * 33.8140227d;
            case 24: return value * 2.11337642d;
            case 25: return value * 1.05668821d;
            case 26: return value * 67.6280454d;
            case 27: return value * 202.884136d;
            // Volumetric flow (ids 179 and 180, continued in UnitScale): cubic meters per second
            // are the primary unit.
            case 28: return value * 70.0456199d;
            default: return value * 543439.65d;
        }
    }

    @Override
    public final double fromBase(double value) {
        // Each case here must use the same factor as the matching case in toBase, or the round
        // trip breaks. No factor is zero, so no case divides by zero, and NaN or infinite input
        // comes out NaN or infinite.
        switch (this.unitType) {
            case 0: return value / 1.14155251142E-5d;
            case 1: return value / 1.0d;
            case 2: return value / 3.6E9d;
            case 3: return value / 3600000.0d;
            case 4: return value / 60.0d;
            case 5: return value / 0.00136895463d;
            case 6: return value / 3.6E12d;
            case 7: return value / 3600.0d;
            case 8: return value / 0.00595238d;
            case 9: return value / 1.14155251142E-4d;
            case 10: return value / 0.0353146667d;
            case 11: return value / 61.0237441d;
            // With unitType 12, toBase(5.0) gives 0.005, and dividing by 0.001 brings it back to
            // 5.0, up to rounding.
            case 12: return value / 0.001d;
            case 13: return value / 0.219969157d;
            case 14: return value / 35.1950652d;
            case 15: return value / 1.75975326d;
            case 16: return value / 0.879876628d;
            case 17: return value / 56.3121043d;
            case 18: return value / 168.936313d;
            case 19: return value / 1.0d;
            case 20: return value / 1000.0d;
            case 21: return value / 4.22675284d;
            case 22: return value / 0.264172052d;
            case 23: return value / 33.8140227d;
            case 24: return value / 2.11337642d;
            case 25: return value / 1.05668821d;
            case 26: return value / 67.6280454d;
            case 27: return value / 202.884136d;
            case 28: return value / 70.0456199d;
            // An out-of-range index divides by the same default factor that toBase multiplies by,
            // so even such a converter round-trips.
            default: return value / 543439.65d;
        }
    }
}
