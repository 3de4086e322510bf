/*
 * Looks up a ResponseType by its int value through the byValue map and throws a checked Exception
 * naming the value when no constant matches.
 */
package belnofen.internal;

import ads_mobile_sdk.ResponseType;

public final class EnumValueParser {

    static public ResponseType parse(int valueString) throws Exception {
        ResponseType value= (ResponseType) ResponseType.byValue().get(valueString);
        if (value == null) {
            throw new Exception(
                    "Invalid value for enum " + EnumValueParser.class.getName() + ": " + valueString);
        }

        return value;
    }
}
