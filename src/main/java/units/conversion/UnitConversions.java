/*
 * Maps numeric string unit ids to converter objects of seven classes, each built with an index
 * inside its class, and routes values through them in both directions. Both public conversion
 * methods share the static converters map. Each one calls initConverters while the map is still
 * null and hands a primary unit's value straight back. Otherwise it looks up the unit's id and
 * calls toBase or fromBase on the converter it finds. An id with no entry yields 0.0 instead of an
 * error, and initConverters replaces whatever map the field held before.
 */
package units.conversion;

import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem;
import fifthgroup.FifthGroupConverter;
import firstgroup.FirstGroupConverter;
import fourthgroup.FourthGroupConverter;
import app.units.LinearUnitConverter;
import app.units3.UnitScale;
import sixthgroup.SixthGroupConverter;
import app.units2.ConversionUnit;

import java.util.HashMap;

/**
 * Static lookup from a unit's string id to the converter that maps its values to and from the
 * primary unit of its category. Ids "1" to "192" are covered. Any other non-primary id converts
 * to 0.0.
 */
public abstract class UnitConversions {
    // Unit id -> converter, built on first use.
    public static HashMap converters;

    /**
     * Fills the map with 192 entries in consecutive blocks: six blocks of 30 ids, one per
     * converter class, then a block of 12 ids for UnitScale. The constructor argument is an index
     * within that converter class. Keys are strings, so only ids spelled exactly like these match:
     * "07" or an Integer 7 finds nothing and converts to 0.0.
     */
    public static void initConverters() {
        // A new map is made on every call, so calling this again drops the old map and every entry
        // it held, then rebuilds all 192 entries.
        converters = new HashMap<>();
        // Ids "1" to "30" use FirstGroupConverter, and the index is the id minus 1: "1" gets 0,
        // "7" gets 6 and "30" gets 29.
        converters.put("1", new FirstGroupConverter(0));
        converters.put("2", new FirstGroupConverter(1));
        converters.put("3", new FirstGroupConverter(2));
        converters.put("4", new FirstGroupConverter(3));
        converters.put("5", new FirstGroupConverter(4));
        converters.put("6", new FirstGroupConverter(5));
        converters.put("7", new FirstGroupConverter(6));
        converters.put("8", new FirstGroupConverter(7));
        converters.put("9", new FirstGroupConverter(8));
        converters.put("10", new FirstGroupConverter(9));
        converters.put("11", new FirstGroupConverter(10));
        converters.put("12", new FirstGroupConverter(11));
        converters.put("13", new FirstGroupConverter(12));
        converters.put("14", new FirstGroupConverter(13));
        converters.put("15", new FirstGroupConverter(14));
        converters.put("16", new FirstGroupConverter(15));
        converters.put("17", new FirstGroupConverter(16));
        converters.put("18", new FirstGroupConverter(17));
        converters.put("19", new FirstGroupConverter(18));
        converters.put("20", new FirstGroupConverter(19));
        converters.put("21", new FirstGroupConverter(20));
        converters.put("22", new FirstGroupConverter(21));
        converters.put("23", new FirstGroupConverter(22));
        converters.put("24", new FirstGroupConverter(23));
        converters.put("25", new FirstGroupConverter(24));
        converters.put("26", new FirstGroupConverter(25));
        converters.put("27", new FirstGroupConverter(26));
        converters.put("28", new FirstGroupConverter(27));
        converters.put("29", new FirstGroupConverter(28));
        converters.put("30", new FirstGroupConverter(29));
        // Ids "31" to "60" use LinearUnitConverter, and the index is the id minus 31: "31" gets 0,
        // "45" gets 14 and "60" gets 29.
        converters.put("31", new LinearUnitConverter(0));
        converters.put("32", new LinearUnitConverter(1));
        converters.put("33", new LinearUnitConverter(2));
        converters.put("34", new LinearUnitConverter(3));
        converters.put("35", new LinearUnitConverter(4));
        converters.put("36", new LinearUnitConverter(5));
        converters.put("37", new LinearUnitConverter(6));
        converters.put("38", new LinearUnitConverter(7));
        converters.put("39", new LinearUnitConverter(8));
        converters.put("40", new LinearUnitConverter(9));
        converters.put("41", new LinearUnitConverter(10));
        converters.put("42", new LinearUnitConverter(11));
        converters.put("43", new LinearUnitConverter(12));
        converters.put("44", new LinearUnitConverter(13));
        converters.put("45", new LinearUnitConverter(14));
        converters.put("46", new LinearUnitConverter(15));
        converters.put("47", new LinearUnitConverter(16));
        converters.put("48", new LinearUnitConverter(17));
        converters.put("49", new LinearUnitConverter(18));
        converters.put("50", new LinearUnitConverter(19));
        converters.put("51", new LinearUnitConverter(20));
        converters.put("52", new LinearUnitConverter(21));
        converters.put("53", new LinearUnitConverter(22));
        converters.put("54", new LinearUnitConverter(23));
        converters.put("55", new LinearUnitConverter(24));
        converters.put("56", new LinearUnitConverter(25));
        converters.put("57", new LinearUnitConverter(26));
        converters.put("58", new LinearUnitConverter(27));
        converters.put("59", new LinearUnitConverter(28));
        converters.put("60", new LinearUnitConverter(29));
        // Ids "61" to "90" use ConversionUnit with indexes 0 to 29: "61" gets 0, "70" gets 9 and
        // "90" gets 29.
        converters.put("61", new ConversionUnit(0));
        converters.put("62", new ConversionUnit(1));
        converters.put("63", new ConversionUnit(2));
        converters.put("64", new ConversionUnit(3));
        converters.put("65", new ConversionUnit(4));
        converters.put("66", new ConversionUnit(5));
        converters.put("67", new ConversionUnit(6));
        converters.put("68", new ConversionUnit(7));
        converters.put("69", new ConversionUnit(8));
        converters.put("70", new ConversionUnit(9));
        converters.put("71", new ConversionUnit(10));
        converters.put("72", new ConversionUnit(11));
        converters.put("73", new ConversionUnit(12));
        converters.put("74", new ConversionUnit(13));
        converters.put("75", new ConversionUnit(14));
        converters.put("76", new ConversionUnit(15));
        converters.put("77", new ConversionUnit(16));
        converters.put("78", new ConversionUnit(17));
        converters.put("79", new ConversionUnit(18));
        converters.put("80", new ConversionUnit(19));
        converters.put("81", new ConversionUnit(20));
        converters.put("82", new ConversionUnit(21));
        converters.put("83", new ConversionUnit(23));
        converters.put("84", new ConversionUnit(22));
        converters.put("85", new ConversionUnit(24));
        converters.put("86", new ConversionUnit(25));
        converters.put("87", new ConversionUnit(26));
        converters.put("88", new ConversionUnit(27));
        converters.put("89", new ConversionUnit(28));
        converters.put("90", new ConversionUnit(29));
        // Ids "91" to "120" use FourthGroupConverter, and the index is the id minus 91, so "100"
        // gets 9.
        converters.put("91", new FourthGroupConverter(0));
        converters.put("92", new FourthGroupConverter(1));
        converters.put("93", new FourthGroupConverter(2));
        converters.put("94", new FourthGroupConverter(3));
        converters.put("95", new FourthGroupConverter(4));
        converters.put("96", new FourthGroupConverter(5));
        converters.put("97", new FourthGroupConverter(6));
        converters.put("98", new FourthGroupConverter(7));
        converters.put("99", new FourthGroupConverter(8));
        converters.put("100", new FourthGroupConverter(9));
        converters.put("101", new FourthGroupConverter(10));
        converters.put("102", new FourthGroupConverter(11));
        converters.put("103", new FourthGroupConverter(12));
        converters.put("104", new FourthGroupConverter(13));
        converters.put("105", new FourthGroupConverter(14));
        converters.put("106", new FourthGroupConverter(15));
        converters.put("107", new FourthGroupConverter(16));
        converters.put("108", new FourthGroupConverter(17));
        converters.put("109", new FourthGroupConverter(18));
        converters.put("110", new FourthGroupConverter(19));
        converters.put("111", new FourthGroupConverter(20));
        converters.put("112", new FourthGroupConverter(21));
        converters.put("113", new FourthGroupConverter(22));
        converters.put("114", new FourthGroupConverter(23));
        converters.put("115", new FourthGroupConverter(24));
        converters.put("116", new FourthGroupConverter(25));
        converters.put("117", new FourthGroupConverter(26));
        converters.put("118", new FourthGroupConverter(27));
        converters.put("119", new FourthGroupConverter(28));
        converters.put("120", new FourthGroupConverter(29));
        // Ids "121" to "150" use FifthGroupConverter, and the index is the id minus 121, so "135"
        // gets 14.
        converters.put("121", new FifthGroupConverter(0));
        converters.put("122", new FifthGroupConverter(1));
        converters.put("123", new FifthGroupConverter(2));
        converters.put("124", new FifthGroupConverter(3));
        converters.put("125", new FifthGroupConverter(4));
        converters.put("126", new FifthGroupConverter(5));
        converters.put("127", new FifthGroupConverter(6));
        converters.put("128", new FifthGroupConverter(7));
        converters.put("129", new FifthGroupConverter(8));
        converters.put("130", new FifthGroupConverter(9));
        converters.put("131", new FifthGroupConverter(10));
        converters.put("132", new FifthGroupConverter(11));
        converters.put("133", new FifthGroupConverter(12));
        converters.put("134", new FifthGroupConverter(13));
        converters.put("135", new FifthGroupConverter(14));
        converters.put("136", new FifthGroupConverter(15));
        converters.put("137", new FifthGroupConverter(16));
        converters.put("138", new FifthGroupConverter(17));
        converters.put("139", new FifthGroupConverter(18));
        converters.put("140", new FifthGroupConverter(19));
        converters.put("141", new FifthGroupConverter(20));
        converters.put("142", new FifthGroupConverter(21));
        converters.put("143", new FifthGroupConverter(22));
        converters.put("144", new FifthGroupConverter(23));
        converters.put("145", new FifthGroupConverter(24));
        converters.put("146", new FifthGroupConverter(25));
        converters.put("147", new FifthGroupConverter(26));
        converters.put("148", new FifthGroupConverter(27));
        converters.put("149", new FifthGroupConverter(28));
        converters.put("150", new FifthGroupConverter(29));
        // Ids "151" to "180" use SixthGroupConverter, and the index is the id minus 151, so "170"
        // gets 19.
        converters.put("151", new SixthGroupConverter(0));
        converters.put("152", new SixthGroupConverter(1));
        converters.put("153", new SixthGroupConverter(2));
        converters.put("154", new SixthGroupConverter(3));
        converters.put("155", new SixthGroupConverter(4));
        converters.put("156", new SixthGroupConverter(5));
        converters.put("157", new SixthGroupConverter(6));
        converters.put("158", new SixthGroupConverter(7));
        converters.put("159", new SixthGroupConverter(8));
        converters.put("160", new SixthGroupConverter(9));
        converters.put("161", new SixthGroupConverter(10));
        converters.put("162", new SixthGroupConverter(11));
        converters.put("163", new SixthGroupConverter(12));
        converters.put("164", new SixthGroupConverter(13));
        converters.put("165", new SixthGroupConverter(14));
        converters.put("166", new SixthGroupConverter(15));
        converters.put("167", new SixthGroupConverter(16));
        converters.put("168", new SixthGroupConverter(17));
        converters.put("169", new SixthGroupConverter(18));
        converters.put("170", new SixthGroupConverter(19));
        converters.put("171", new SixthGroupConverter(20));
        converters.put("172", new SixthGroupConverter(21));
        converters.put("173", new SixthGroupConverter(22));
        converters.put("174", new SixthGroupConverter(23));
        converters.put("175", new SixthGroupConverter(24));
        converters.put("176", new SixthGroupConverter(25));
        converters.put("177", new SixthGroupConverter(26));
        converters.put("178", new SixthGroupConverter(27));
        converters.put("179", new SixthGroupConverter(28));
        converters.put("180", new SixthGroupConverter(29));
        // The last block is shorter: ids "181" to "192" use UnitScale with indexes 0 to 11, so
        // "190" gets 9. Any id above "192" has no entry.
        converters.put("181", new UnitScale(0));
        converters.put("182", new UnitScale(1));
        converters.put("183", new UnitScale(2));
        converters.put("184", new UnitScale(3));
        converters.put("185", new UnitScale(4));
        converters.put("186", new UnitScale(5));
        converters.put("187", new UnitScale(6));
        converters.put("188", new UnitScale(7));
        converters.put("189", new UnitScale(8));
        converters.put("190", new UnitScale(9));
        converters.put("191", new UnitScale(10));
        converters.put("192", new UnitScale(11));
    }

    /**
     * Converts a value held in the category's primary unit into the given unit and builds the map
     * on first use. A null unitUCItem throws NullPointerException. A null value is returned as is
     * for a primary unit and otherwise throws when unboxed.
     */
    public static Double convertPrimaryValueToUnitValue(UnitUCItem unitUCItem, Double value) {
        // Builds the map lazily on the first conversion, so callers need not call initConverters
        // beforehand. Later calls reuse the same map until something sets the field back to null
        // or rebuilds it.
        if (converters == null) {
            initConverters();
        }
        // A primary unit returns its input before any lookup, so a primary unit needs no map entry
        // and its value passes through untransformed.
        if (unitUCItem.getPrimary_unit()) return value;
        // The raw HashMap returns Object, so the cast is needed, and an entry of any other type
        // would throw ClassCastException here. The key is the id exactly as getId returns it.
        UnitConverter converter = (UnitConverter) converters.get(unitUCItem.getId());
        // An id missing from the map, such as "193", gives 0.0 rather than an error. A null value
        // with such an id also gives 0.0, because unboxing happens only on the next line.
        if (converter == null) return 0.0;
        // The Double is unboxed to double for toBase and the result is boxed back into a Double.
        // This method uses the toBase direction, and convertUserInputToPrimaryUnitValue uses
        // fromBase on the same converter object.
        return converter.toBase(value);
    }

    /**
     * Reverse of convertPrimaryValueToUnitValue: turns a value typed in the given unit into the
     * primary unit, with the same lazy build, primary-unit pass-through and 0.0 fallback for
     * unknown ids.
     */
    public static Double convertUserInputToPrimaryUnitValue(UnitUCItem unitUCItem, Double value) {
        // Same lazy build as in convertPrimaryValueToUnitValue, so either method may be the first
        // one called.
        if (converters == null) {
            initConverters();
        }
        // Input typed in a primary unit is already a primary value, so it is handed back
        // unchanged, null included.
        if (unitUCItem.getPrimary_unit()) return value;
        // Uses the same string key as convertPrimaryValueToUnitValue, so both directions for one
        // unit go through one shared converter object.
        UnitConverter converter = (UnitConverter) converters.get(unitUCItem.getId());
        // Unknown ids give 0.0 here as well, so any input typed in such a unit becomes 0.0 in the
        // primary unit.
        if (converter == null) return 0.0;
        // fromBase is the counterpart of the toBase call in convertPrimaryValueToUnitValue. A null
        // value throws NullPointerException here when it is unboxed.
        return converter.fromBase(value);
    }
}
