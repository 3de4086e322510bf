package belnofen.internal;

import ads_mobile_sdk.FieldType;
import ads_mobile_sdk.MapEntryMetadata;
import ads_mobile_sdk.MapValueMessage;

/**
 * Holds one shared map-entry descriptor, built once at class load, pairing a string key type with
 * a message value type defaulting to MapValueMessage's default instance.
 */
public abstract class MapEntryDescriptors {
    public static final MapEntryMetadata mapEntryDescriptor;

    static {
        StringFieldType keyType = FieldType.STRING;
        MessageFieldType valueType = FieldType.MESSAGE;
        mapEntryDescriptor = new MapEntryMetadata(keyType, valueType, MapValueMessage.getDefaultInstance());
    }

}
