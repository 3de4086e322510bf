package firstgroup;

import units.conversion.UnitConverter;

/**
 * Ids 1 to 30. toBase turns a value in the category's primary unit into the unit chosen by unitType
 * and fromBase turns it back, as in the other group converters; any value outside 0 to 28 falls to
 * the default case.
 */
public final class FirstGroupConverter extends UnitConverter {
    public final int unitType;

    public FirstGroupConverter(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public final double toBase(double value) {
        switch (this.unitType) {
            // Angles (ids 1 to 3): degrees are the primary unit.
            case 0: return value;
            case 1: return value * 400.0d / 360.0d;
            case 2: return value * Math.PI / 180.0d;
            // Areas (ids 4 to 14): square meters are the primary unit.
            case 3: return value * 0.000247105381d;
            case 4: return value * 0.0001d;
            case 5: return value * 10000.0d;
            case 6: return value * 100.0d;
            case 7: return value * 10.7639104d;
            case 8: return value * 1550.0031d;
            case 9: return value * 1.0E-6d;
            case 10: return value * 1.0d;
            case 11: return value * 3.86102158592535E-7d;
            case 12: return value * 1000000.0d;
            case 13: return value * 1.19599005d;
            // Cooking (ids 15 to 25): tablespoons are the primary unit.
            case 14: return value * 0.5d;
            case 15: return value * 0.00390625d;
            case 16: return value * 14.3d;
            case 17: return value * 0.015d;
            case 18: return value / 32.0d;
            case 19: return value * 0.0147868d;
            case 20: return value * 14.7868d;
            case 21: return value * 0.033d;
            case 22: return value * 1.0d;
            case 23: return value * 3.0d;
            case 24: return value / 16.0d;
            // Digital imaging (ids 26 to 30, continued in LinearUnitConverter): pixels are the
            // primary unit, at 96 pixels per inch.
            case 25: return value * 0.125d;
            case 26: return value * 0.026458333333d;
            case 27: return value * 0.010416666667d;
            case 28: return value * 2.6458333333E-4d;
            default: return value * 0.26458333333d;
        }
    }

    @Override
    public final double fromBase(double value) {
        switch (this.unitType) {
            case 0: return value;
            case 1: return value * 360.0d / 400.0d;
            case 2: return value * 180.0d / Math.PI;
            case 3: return value / 0.000247105381d;
            case 4: return value / 0.0001d;
            case 5: return value / 10000.0d;
            case 6: return value / 100.0d;
            case 7: return value / 10.7639104d;
            case 8: return value / 1550.0031d;
            case 9: return value / 1.0E-6d;
            case 10: return value / 1.0d;
            case 11: return value / 3.86102158592535E-7d;
            case 12: return value / 1000000.0d;
            case 13: return value / 1.19599005d;
            case 14: return value * 2.0d;
            case 15: return value * 256.0d;
            case 16: return value / 14.3d;
            case 17: return value / 0.015d;
            case 18: return value * 32.0d;
            case 19: return value / 0.0147868d;
            case 20: return value / 14.7868d;
            case 21: return value / 0.033d;
            case 22: return value / 1.0d;
            case 23: return value / 3.0d;
            case 24: return value * 16.0d;
            case 25: return value / 0.125d;
            case 26: return value / 0.026458333333d;
            case 27: return value / 0.010416666667d;
            case 28: return value / 2.6458333333E-4d;
            default: return value / 0.26458333333d;
        }
    }
}
