package belnofen.internal;

import ads_mobile_sdk.FieldType;
import ads_mobile_sdk.MapEntryMetadata;

/**
 * Holds one shared descriptor whose key and value types are both strings, with the empty string as
 * default.
 */
public abstract class StringDescriptors {

    public static final MapEntryMetadata emptyDescriptor;

    static {
        StringFieldType stringType = FieldType.STRING;
        emptyDescriptor = new MapEntryMetadata(stringType, stringType, "");
    }

}
