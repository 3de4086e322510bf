/*
 * Converts a value between one selected unit and a common base unit, with the unit picked by the
 * constructor argument. toBase and fromBase switch on the same kinds, and for each kind fromBase
 * undoes toBase. A linear kind multiplies by its factor in one direction and divides by it in the
 * other, while the reciprocal kinds use the same formula both ways.
 */
package app.units2;

import units.conversion.UnitConverter;

public final class ConversionUnit extends UnitConverter {

    /**
     * Selects the conversion factor used.
     */
    public final int unitKind;

    /**
     * unitKind is not checked, so any value outside 0 to 28, including negatives, takes the
     * default reciprocal branch in both methods.
     */
    public ConversionUnit(int unitKind) {
        super();
        this.unitKind = unitKind;
    }

    @Override // units.conversion.UnitConverter
    public final double toBase(double d) {
        // Linear kinds scale by a constant: kind 0 turns 2.5 into 2500.0, and kinds 3, 10, 14, 20
        // and 27 return the input unchanged.
        switch (this.unitKind) {
            case 0:
                return d * 1000.0d;
            case 1:
                return d * 1.0E12d;
            case 2:
                return d * 0.01d;
            case 3:
                return d;
            case 4:
                return d * 8.987524324E9d;
            case 5:
                return d * 8.987524324E11d;
            case 6:
                return 9.4781712E-4d * d;
            case 7:
                return d * 0.2388459d;
            case 8:
                return d * 1.0E7d;
            case 9:
                return d * 0.73756215d;
            case 10:
                return d;
            case 11:
                return d * 2.388459E-4d;
            case 12:
                return d * 0.10197162d;
            case 13:
                return d * 2.7777778E-7d;
            case 14:
                return d;
            case 15:
                return d * 2.7777778E-4d;
            case 16:
                return d * 100000.0d;
            case 17:
                return d * 0.10197162129779d;
            case 18:
                return d * 2.248089431E-4d;
            case 19:
                return d * 101.97162129779282d;
            case 20:
                return d;
            case 21:
                return d * 3.59694308959537d;
            case 22:
                return d * 0.22480894309971d;
            case 23:
                return d * 7.23301385120989d;
            case 24:
                return d * 0.001d;
            case 25:
                return d * 1.1240447155E-4d;
            // A reciprocal: 4 becomes 25, and 25 becomes 4 again because fromBase uses the same
            // formula. An input of 0 gives Infinity rather than an exception, because this is
            // double division.
            case 26:
                return 100.0d / d;
            case 27:
                return d;
            case 28:
                // Miles per gallon are reciprocal to liters per 100 km, like case 26: 5 gives
                // 56.496 and 56.496 gives 5 again.
                return 282.48d / d;
            // Also reciprocal and its own inverse: applying 235.221 / d twice returns the original
            // d.
            default:
                return 235.221d / d;
        }
    }

    @Override // units.conversion.UnitConverter
    public final double fromBase(double d) {
        // Each linear case divides by the exact constant that toBase multiplies by, so a value
        // round-trips up to floating-point rounding. A factor changed in one method must be
        // changed in the other.
        switch (this.unitKind) {
            case 0:
                return d / 1000.0d;
            case 1:
                return d / 1.0E12d;
            case 2:
                return d / 0.01d;
            case 3:
                return d;
            case 4:
                return d / 8.987524324E9d;
            case 5:
                return d / 8.987524324E11d;
            case 6:
                return d / 9.4781712E-4d;
            case 7:
                return d / 0.2388459d;
            case 8:
                return d / 1.0E7d;
            case 9:
                return d / 0.73756215d;
            case 10:
                return d;
            case 11:
                return d / 2.388459E-4d;
            case 12:
                return d / 0.10197162d;
            case 13:
                return d / 2.7777778E-7d;
            case 14:
                return d;
            case 15:
                return d / 2.7777778E-4d;
            case 16:
                return d / 100000.0d;
            case 17:
                return d / 0.10197162129779d;
            case 18:
                return d / 2.248089431E-4d;
            case 19:
                return d / 101.97162129779282d;
            case 20:
                return d;
            case 21:
                return d / 3.59694308959537d;
            case 22:
                return d / 0.22480894309971d;
            case 23:
                return d / 7.23301385120989d;
            case 24:
                return d / 0.001d;
            case 25:
                return d / 1.1240447155E-4d;
            // Must stay identical to toBase for the reciprocal kinds, since these formulas are
            // their own inverse.
            case 26:
                return 100.0d / d;
            case 27:
                return d;
            case 28:
                return 282.48d / d;
            default:
                return 235.221d / d;
        }
    }
}
