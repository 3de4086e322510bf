/*
 * Looks up a PlacementType by its int value through the byValue map, with the int autoboxed as the
 * key, and throws a checked Exception naming the value when no constant matches.
 */
package belnofen.internal;

import ads_mobile_sdk.PlacementType;

public final class EnumParser {

    static public PlacementType parse(int valueString) throws Exception {
        PlacementType value= (PlacementType) PlacementType.byValue().get(valueString);
        if (value == null) {
            throw new Exception(
                    "Invalid for value enum " + EnumParser.class.getName() + ": " + valueString);
        }

        return value;
    }

}
