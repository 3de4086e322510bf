/*
 * Holds one shared MapEntryPrototype whose key and value wire types are both STRING.
 */
package belnofen.internal;

import ads_mobile_sdk.MapEntryPrototype;
import ads_mobile_sdk.WireFieldType;

public abstract class DefaultStrings {
    public static final MapEntryPrototype EMPTY_STRING = new MapEntryPrototype(WireFieldType.STRING, WireFieldType.STRING, "");
}
