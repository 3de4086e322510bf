/*
 * Helpers that turn packed text-unit and color values into pixel sizes and Spannable spans. The
 * size helpers branch on a value's unit type: the absolute type is converted through density and
 * the font-relative type through the font size. Any other type gives NaN or no span.
 */
package text.locale;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import units.Density;
import units.TextUnits;
import units.UnitTypes;

import colors.Color2;

import mathutil.Rounding;

public abstract class SpanAppliers {
    public static final float toPixels(long textUnit, float fontSizePx, Density density) {
        long unitType = TextUnits.getType(textUnit);
        // absolute unit
        if (UnitTypes.isSameUnitType(unitType, 4294967296L)) {
            if (!(density.getFontScale() > 1.05d)) {
                return density.toPx(textUnit);
            }
            // Above the 1.05 font-scale threshold, the size is scaled by its value over fontSizePx
            // converted back with toSp. For example, a value of 16 against a converted font size
            // of 8 gives 2 × fontSizePx.
            return (TextUnits.getValue(textUnit) / TextUnits.getValue(density.toSp(fontSizePx))) * fontSizePx;
        }
        // unit relative to the font size
        if (UnitTypes.isSameUnitType(unitType, 8589934592L)) {
            // Relative values multiply the font size, so 1.5 with 20 px gives 30 px.
            return TextUnits.getValue(textUnit) * fontSizePx;
        }
        return Float.NaN;
    }

    public static final void setColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(Color2.toArgb(color)), start, end, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long fontSize, Density density, int start, int end) {
        long unitType = TextUnits.getType(fontSize);
        if (UnitTypes.isSameUnitType(unitType, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(Rounding.roundToInt(density.toPx(fontSize)), false), start, end, 33);
        } else if (UnitTypes.isSameUnitType(unitType, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnits.getValue(fontSize)), start, end, 33);
        }
    }
}
