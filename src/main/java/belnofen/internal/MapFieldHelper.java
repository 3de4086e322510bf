/*
 * Static helpers for a protobuf-style map field held as a ProtoMapField: they compute its
 * serialized size, merge one map into another, read or clear its isMutable flag, and create a new
 * map field. The untyped Object parameters are cast to ProtoMapField or MapEntryPrototype, so
 * other types fail with ClassCastException.
 */
package belnofen.internal;

import ads_mobile_sdk.MapEntryMetadata;
import ads_mobile_sdk.MapEntryPrototype;
import ads_mobile_sdk.ProtoMapField;
import ads_mobile_sdk.WireSizes;

import java.util.Map;
import java.util.Set;

public final class MapFieldHelper implements MapFieldOperations {
  public static MapEntryMetadata forMapMetadata(Object mapDefaultEntry) {
    return ((MapEntryPrototype) mapDefaultEntry).metadata;
  }

  public static ProtoMapField forMapData(Object mapField) {
    return (ProtoMapField) mapField;
  }

  /**
   * Returns 0 for an empty map. For example, if number needs a one-byte tag and an entry computes
   * to 5 bytes with a one-byte length prefix, that entry adds 7.
   */
  public static int getSerializedSize(int number, Object mapField, Object mapDefaultEntry) {
    ProtoMapField map = (ProtoMapField) mapField;
    MapEntryPrototype metadata = (MapEntryPrototype) mapDefaultEntry;
    int size = 0;

    if (!map.isEmpty()) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        Object key = entry.getKey();
        Object value = entry.getValue();

        int tagSize = WireSizes.tagSize(number);
        int entrySize = MapEntryPrototype.computeSize(metadata.metadata, key, value);
        // each entry takes a tag, a length prefix and the entry itself
        size += WireSizes.varintSize(entrySize) + entrySize + tagSize;
      }
    }
    return size;
  }

  /**
   * Returns dest itself when src is empty; otherwise it writes into dest if mutable or into the
   * result of mutableCopy if not, so callers must keep the returned map rather than assume dest
   * changed. Throws UnsupportedOperationException if the target is still not mutable.
   */
  public static ProtoMapField mergeFrom(Object dest, Object src) {
    ProtoMapField primaryMap = (ProtoMapField) dest;
    ProtoMapField secondaryMap = (ProtoMapField) src;
    if (!secondaryMap.isEmpty()) {
      ProtoMapField targetMap = primaryMap;

      if (!targetMap.isMutable) {
        targetMap = targetMap.mutableCopy();
      }
      if (!targetMap.isMutable) {
        throw new UnsupportedOperationException();
      }
      if (!secondaryMap.isEmpty()) {
        targetMap.putAll(secondaryMap);
      }
      primaryMap = targetMap;
    }
    return primaryMap;
  }

  public static boolean isImmutable(Object mapField) {
    return !((ProtoMapField) mapField).isMutable;
  }

  /**
   * Once cleared, mergeFrom stops writing into this map and works on a mutableCopy instead.
   */
  public static void makeImmutable(Object mapField) {
    ((ProtoMapField) mapField).isMutable = false;
  }

  public static ProtoMapField newMapField() {
    return ProtoMapField.EMPTY.mutableCopy();
  }
}
