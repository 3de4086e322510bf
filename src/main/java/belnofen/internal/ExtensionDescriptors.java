/*
 * Holds one shared map-entry descriptor, built once at class load, pairing a string key type with
 * a message value type whose default is ListMessage's default instance.
 */
package belnofen.internal;

import ads_mobile_sdk.FieldType;
import ads_mobile_sdk.ListMessage;
import ads_mobile_sdk.MapEntryMetadata;

public abstract class ExtensionDescriptors {

    public static final MapEntryMetadata defaultDescriptor;

    static {
        StringFieldType keyType = FieldType.STRING;
        MessageFieldType valueType = FieldType.MESSAGE;
        defaultDescriptor = new MapEntryMetadata(keyType, valueType, ListMessage.getDefaultInstance());
    }
}
